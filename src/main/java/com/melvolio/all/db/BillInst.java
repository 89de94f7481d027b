package com.melvolio.all.db;

// 账单指令实体类
public class BillInst {
	public int id;
	public String code;			// 指令代码
	public String receiver;		// 接收号码
	/**
	 * One of TableConstants.CMCC, UNICOM or TELECOM, and DbHelper.query selects rows by it.
	 */
	public int operatorsType; 	// 运营商类型
	public String areaNum;		// 指令所属省份的区号
	public String desc;			// 指令描述
}
