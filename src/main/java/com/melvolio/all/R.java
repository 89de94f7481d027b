package com.melvolio.all;

/** Automatically generated file. DO NOT MODIFY
 * 
 * This class is generated while you building project,do not modify it.
 * */
public final class R {
	/**
	 * define all resources' id here.
	 *
	 */
    public static final class attr {
    	public static final int backgroundColor=0x7f010000;
        public static final int primaryTextColor=0x7f010001;
        public static final int keywords=0x7f010002;
        public static final int spots=0x7f010003;
        public static final int refreshInterval=0x7f010004;
    }

    public static final class drawable {
        public static final int app=0x7f020000;
        public static final int app_logo=0x7f020001;
        public static final int button_selector=0x7f020002;
        public static final int cmcc_logo=0x7f020003;
        public static final int down=0x7f020004;
        public static final int more=0x7f020005;
        public static final int phone=0x7f020006;
        public static final int round_rect=0x7f020007;
        public static final int tab_bg=0x7f020008;
        public static final int tab_bg_selected=0x7f020009;
        public static final int tab_bg_selector=0x7f02000a;
        public static final int tab_bg_unselected=0x7f02000b;
        public static final int tab_text_selector=0x7f02000c;
        public static final int telecom_logo=0x7f02000d;
        public static final int umeng_feedback_bar_bg=0x7f02000e;
        public static final int umeng_feedback_blank_selector=0x7f02000f;
        public static final int umeng_feedback_bottom_banner=0x7f020010;
        public static final int umeng_feedback_dev_bubble=0x7f020011;
        public static final int umeng_feedback_gradient_green=0x7f020012;
        public static final int umeng_feedback_gradient_orange=0x7f020013;
        public static final int umeng_feedback_gray_frame=0x7f020014;
        public static final int umeng_feedback_list_item=0x7f020015;
        public static final int umeng_feedback_list_item_pressed=0x7f020016;
        public static final int umeng_feedback_list_item_selector=0x7f020017;
        public static final int umeng_feedback_point_new=0x7f020018;
        public static final int umeng_feedback_point_normal=0x7f020019;
        public static final int umeng_feedback_see_list_normal=0x7f02001a;
        public static final int umeng_feedback_see_list_pressed=0x7f02001b;
        public static final int umeng_feedback_see_list_selector=0x7f02001c;
        public static final int umeng_feedback_statusbar_icon=0x7f02001d;
        public static final int umeng_feedback_submit_selector=0x7f02001e;
        public static final int umeng_feedback_top_banner=0x7f02001f;
        public static final int umeng_feedback_user_bubble=0x7f020020;
        public static final int umeng_feedback_write_normal=0x7f020021;
        public static final int umeng_feedback_write_pressed=0x7f020022;
        public static final int umeng_feedback_write_selector=0x7f020023;
        public static final int unicom_logo=0x7f020024;
    }

    public static final class id {
		public static final int dlg_title=0x7f070000;
		public static final int oper_type=0x7f070001;
		public static final int radio_cmcc=0x7f070002;
		public static final int radio_unicom=0x7f070003;
		public static final int radio_telecom=0x7f070004;
		public static final int inst_receiver=0x7f070005;
		public static final int inst_code=0x7f070006;
		public static final int inst_desc=0x7f070007;
		public static final int ok_btn=0x7f070008;
		public static final int cancel_btn=0x7f070009;
		public static final int empty_view=0x7f07000a;
		public static final int imgView=0x7f07000b;
		public static final int textView=0x7f07000c;
		public static final int summaryView=0x7f07000d;
		public static final int loc_spinner=0x7f07000e;
		public static final int cmcc_net=0x7f07000f;
		public static final int unicom_net=0x7f070010;
		public static final int telecom_net=0x7f070011;
		public static final int unicom_room_loc=0x7f070013;
		public static final int telecom_room_loc=0x7f070014;
		public static final int cmcc_room_loc=0x7f070012;
		public static final int tabsLayout=0x7f070016;
		public static final int adLayout=0x7f070015;
        public static final int icon=0x7f070017;
	    public static final int tabsText=0x7f070018;
	    public static final int phone_icon=0x7f070019;
	    public static final int progress=0x7f07001a;
	    public static final int umeng_feedback_atomLinearLayout=0x7f07001b;
	    public static final int umeng_feedback_atom_left_margin=0x7f07001c;
	    public static final int umeng_feedback_bubble=0x7f07001d;
	    public static final int umeng_feedback_atomtxt=0x7f07001e;
	    public static final int umeng_feedback_stateOrTime=0x7f07001f;
	    public static final int umeng_feedback_atom_right_margin=0x7f070020;
	    public static final int umeng_feedback_conversation_title=0x7f070021;
	    public static final int umeng_feedback_bottom_sub=0x7f070022;
	    public static final int umeng_feedback_editTxtFb=0x7f070023;
	    public static final int umeng_feedback_btnSendFb=0x7f070024;
	    public static final int umeng_feedback_um_feedbacklist_title=0x7f070025;
	    public static final int umeng_feedback_imgBtn_submitFb=0x7f070026;
	    public static final int umeng_feedback_new_reply_notifier=0x7f070027;
	    public static final int umeng_feedback_feedbackpreview=0x7f070028;
	    public static final int umeng_feedback_dev_reply=0x7f070029;
	    public static final int umeng_feedback_state_or_date=0x7f07002a;
	    public static final int umeng_feedback_app=0x7f07002b;
	    public static final int umeng_feedback_appIcon=0x7f07002c;
	    public static final int umeng_feedback_notification=0x7f07002e;
	    public static final int umeng_feedback_progress_text=0x7f07002d;
	    public static final int umeng_feedback_title=0x7f07002f;
	    public static final int umeng_feedback_description=0x7f070030;
	    public static final int umeng_feedback_new_reply_alert_title=0x7f070032;
	    public static final int umeng_feedback_progress_bar=0x7f070031;
	    public static final int umeng_feedback_new_dev_reply_box=0x7f070033;
	    public static final int umeng_feedback_exitBtn=0x7f070034;
	    public static final int umeng_feedback_see_detail_btn=0x7f070035;
	    public static final int umeng_feedback_rootId=0x7f070036;
	    public static final int umeng_feedback_goback_btn=0x7f070037;
	    public static final int umeng_feedback_see_list_btn=0x7f070038;
	    public static final int umeng_feedback_content=0x7f070039;
	    public static final int umeng_feedback_age_spinner=0x7f07003a;
	    public static final int umeng_feedback_gender_spinner=0x7f07003b;
	    public static final int umeng_feedback_submit=0x7f07003c;
	    
    }

    public static final class layout {
        public static final int about=0x7f030000;
        public static final int edit=0x7f030001;
        public static final int empty_view=0x7f030002;
        public static final int item=0x7f030003;
        public static final int main=0x7f030004;
        public static final int more=0x7f030005;
        public static final int sim=0x7f030006;
        public static final int tabs_bg=0x7f030007;
        public static final int title=0x7f030008;
        public static final int umeng_feedback_atom=0x7f030009;
        public static final int umeng_feedback_conversation=0x7f03000a;
        public static final int umeng_feedback_conversation_item=0x7f03000b;
        public static final int umeng_feedback_conversations=0x7f03000c;
        public static final int umeng_feedback_conversations_item=0x7f03000d;
        public static final int umeng_feedback_download_notification=0x7f03000e;
        public static final int umeng_feedback_list_item=0x7f03000f;
        public static final int umeng_feedback_new_reply_alert_dialog=0x7f030010;
        public static final int umeng_feedback_send_feedback=0x7f030011;
    }

    public static final class string {
        public static final int use_tips=0x7f040000;
        public static final int app_name=0x7f040001;
        public static final int desc=0x7f040002;
        public static final int ok=0x7f040003;
        public static final int cancel=0x7f040004;
        public static final int input_title=0x7f040005;
        public static final int input_hint=0x7f040006;
        public static final int inst_opers_title=0x7f040007;
        public static final int edit_dlg_title=0x7f040008;
        public static final int text_receive_num=0x7f040009;
        public static final int text_inst_code=0x7f04000a;
        public static final int text_query_desc=0x7f04000b;
        public static final int btn_ok=0x7f04000c;
        public static final int btn_cancel=0x7f04000d;
        public static final int edit_warning=0x7f04000e;
        public static final int edit_succ_tips=0x7f04000f;
        public static final int add_dlg_title=0x7f040010;
        public static final int add_succ_tips=0x7f040011;
        public static final int cmcc=0x7f040012;
		public static final int cmcc_service=0x7f040013;
		public static final int unicom=0x7f040014;
		public static final int unicom_service=0x7f040015;
		public static final int telecom=0x7f040016;
		public static final int telecom_service=0x7f040017;
		public static final int tab_feedback=0x7f040018;
		public static final int more=0x7f040019;
		public static final int net_room=0x7f04001a;
		public static final int cmcc_net_room=0x7f04001b;
		public static final int unicom_net_room=0x7f04001c;
		public static final int telecom_net_room=0x7f04001d;
		public static final int net_room_loc=0x7f04001e;
		public static final int unicom_room_loc=0x7f040020;
		public static final int telecom_room_loc=0x7f040021;
		public static final int cmcc_room_loc=0x7f04001f;
        public static final int unicom_loc_url=0x7f040022;
		public static final int loc_spinner_label=0x7f040023;
		public static final int toast_tips=0x7f040024;
		public static final int cmcc_tips=0x7f040025;
		public static final int unicom_tips=0x7f040026;
		public static final int telecom_tips=0x7f040027;
		public static final int send_tips=0x7f040029;
		public static final int send_confirm=0x7f040028;
		public static final int menu_add=0x7f04002a;
		public static final int menu_update=0x7f04002b;
		public static final int menu_feedback=0x7f04002c;
		public static final int menu_about=0x7f04002d;
		public static final int menu_offers=0x7f04002e;
		public static final int menu_exit=0x7f04002f;
		public static final int toast_check_update=0x7f040030;
		public static final int about=0x7f040031;
	    public static final int UMEmptyFbNotAllowed=0x7f040032;
	    public static final int UMContentTooLong=0x7f040033;
	    public static final int UMFbList_ListItem_State_ReSend=0x7f040034;
	    public static final int UMFbList_ListItem_State_Sending=0x7f040035;
	    public static final int UMFbList_ListItem_State_Fail=0x7f040036;
	    public static final int UMFb_Atom_State_Sending=0x7f040037;
	    public static final int UMFb_Atom_State_Resend=0x7f040038;
	    public static final int UMFeedbackUmengTitle=0x7f040039;
	    public static final int UMFeedbackListTitle=0x7f04003a;
	    public static final int UMFeedbackConversationTitle=0x7f04003b;
	    public static final int UMFeedbackTitle=0x7f04003c;
	    public static final int UMFeedbackContent=0x7f04003d;
	    public static final int UMFeedbackSummit=0x7f04003e;
	    public static final int UMFeedbackGoBack=0x7f04003f;
	    public static final int UMFeedbackGotIt=0x7f040040;
	    public static final int UMFeedbackSeeDetail=0x7f040041;
	    public static final int UMViewFeedback=0x7f040045;
	    public static final int UMDeleteThread=0x7f040044;
	    public static final int UMViewThread=0x7f040042;
	    public static final int UMNewReplyAlertTitle=0x7f040043;
	    public static final int UMResendFeedback=0x7f040047;
	    public static final int UMDeleteFeedback=0x7f040046;
	    public static final int UMDeleteMsg=0x7f040048;
	    public static final int UMNewReplyFlick=0x7f040049;
	    public static final int UMNewReplyTitle=0x7f04004a;
	    public static final int UMNewReplyHint=0x7f04004b;
	    public static final int UMBreak_Network=0x7f04004c;
	    public static final int UMUpdateTitle=0x7f04004d;
	    public static final int UMNewVersion=0x7f04004e;
	    public static final int UMGprsCondition=0x7f04004f;
	    public static final int UMUpdateNow=0x7f040050;
	    public static final int UMAppUpdate=0x7f040051;
	    public static final int UMUpdatingNow=0x7f040052;
	    public static final int UMNotNow=0x7f040053;
	    public static final int UMToast_IsUpdating=0x7f040054;
	    public static final int UMDialog_InstallAPK=0x7f040055;
    }

    public static final class style {
		public static final int CustomWindowTitleBackground=0x7f060000;
        public static final int title=0x7f060001;
    }

    public static final class array {
        public static final int inst_opers_items=0x7f050000;
        public static final int provinces_name=0x7f050001;
        public static final int cmcc_loc_url=0x7f050002;
        public static final int telecom_loc_url=0x7f050003;
        public static final int UMageList=0x7f050004;
        public static final int UMgenderList=0x7f050005;
    }

    public static final class styleable {
    	public static final int[] cn_domob_android_ads_DomobAdView = { 0x7f010000,
	          0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004 };
    	public static final int cn_domob_android_ads_DomobAdView_backgroundColor = 0;
        public static final int cn_domob_android_ads_DomobAdView_primaryTextColor = 1;
        public static final int cn_domob_android_ads_DomobAdView_keywords = 2;
        public static final int cn_domob_android_ads_DomobAdView_spots = 3;
        public static final int cn_domob_android_ads_DomobAdView_refreshInterval = 4;
    }
}
