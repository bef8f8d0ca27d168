package com.gn.android.common;

public final class R
{
	public static final class attr
	{
		public static final int adSize=0x7f010000;
		public static final int adSizes=0x7f010001;
		public static final int adUnitId=0x7f010002;
		public static final int cameraBearing=0x7f010004;
		public static final int cameraTargetLat=0x7f010005;
		public static final int cameraTargetLng=0x7f010006;
		public static final int cameraTilt=0x7f010007;
		public static final int cameraZoom=0x7f010008;
		public static final int mapType=0x7f010003;
		public static final int uiCompass=0x7f010009;
		public static final int uiRotateGestures=0x7f01000a;
		public static final int uiScrollGestures=0x7f01000b;
		public static final int uiTiltGestures=0x7f01000c;
		public static final int uiZoomControls=0x7f01000d;
		public static final int uiZoomGestures=0x7f01000e;
		public static final int useViewLifecycle=0x7f01000f;
		public static final int zOrderOnTop=0x7f010010;
	}
	public static final class color
	{
		public static final int common_action_bar_splitter=0x7f070000;
		public static final int common_signin_btn_dark_text_default=0x7f070001;
		public static final int common_signin_btn_dark_text_disabled=0x7f070002;
		public static final int common_signin_btn_dark_text_focused=0x7f070003;
		public static final int common_signin_btn_dark_text_pressed=0x7f070004;
		public static final int common_signin_btn_default_background=0x7f070005;
		public static final int common_signin_btn_light_text_default=0x7f070006;
		public static final int common_signin_btn_light_text_disabled=0x7f070007;
		public static final int common_signin_btn_light_text_focused=0x7f070008;
		public static final int common_signin_btn_light_text_pressed=0x7f070009;
		public static final int common_signin_btn_text_dark=0x7f07000b;
		public static final int common_signin_btn_text_light=0x7f07000c;
	}
	public static final class drawable
	{
		public static final int about_image_free = 0x7f020000;
		public static final int about_image_pro = 0x7f020001;
		public static final int common_signin_btn_icon_dark=0x7f02000f;
		public static final int common_signin_btn_icon_disabled_dark=0x7f020010;
		public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020011;
		public static final int common_signin_btn_icon_disabled_focus_light=0x7f020012;
		public static final int common_signin_btn_icon_disabled_light=0x7f020013;
		public static final int common_signin_btn_icon_focus_dark=0x7f020014;
		public static final int common_signin_btn_icon_focus_light=0x7f020015;
		public static final int common_signin_btn_icon_light=0x7f020016;
		public static final int common_signin_btn_icon_normal_dark=0x7f020017;
		public static final int common_signin_btn_icon_normal_light=0x7f020018;
		public static final int common_signin_btn_icon_pressed_dark=0x7f020019;
		public static final int common_signin_btn_icon_pressed_light=0x7f02001a;
		public static final int common_signin_btn_text_dark=0x7f02001b;
		public static final int common_signin_btn_text_disabled_dark=0x7f02001c;
		public static final int common_signin_btn_text_disabled_focus_dark=0x7f02001d;
		public static final int common_signin_btn_text_disabled_focus_light=0x7f02001e;
		public static final int common_signin_btn_text_disabled_light=0x7f02001f;
		public static final int common_signin_btn_text_focus_dark=0x7f020020;
		public static final int common_signin_btn_text_focus_light=0x7f020021;
		public static final int common_signin_btn_text_light=0x7f020022;
		public static final int common_signin_btn_text_normal_dark=0x7f020023;
		public static final int common_signin_btn_text_normal_light=0x7f020024;
		public static final int common_signin_btn_text_pressed_dark=0x7f020025;
		public static final int common_signin_btn_text_pressed_light =0x7f020026;
		public static final int default_activity_background = 0x7f020027;
		public static final int density_text = 0x7f020028;
		public static final int developer_apps_banner_camera_starter = 0x7f020029;
		public static final int developer_apps_banner_compass = 0x7f02002A;
		public static final int developer_apps_banner_contact_deleter = 0x7f02002B;
		public static final int developer_apps_banner_current_app_pro = 0x7f02002C;
		public static final int developer_apps_banner_flashlight = 0x7f02002D;
		public static final int developer_apps_banner_settings = 0x7f02002E;
		public static final int developer_apps_teaser_camera_starter = 0x7f02002F;
		public static final int developer_apps_teaser_compass = 0x7f020030;
		public static final int developer_apps_teaser_contact_deleter = 0x7f020031;
		public static final int developer_apps_teaser_current_app_pro = 0x7f020032;
		public static final int developer_apps_teaser_flashlight = 0x7f020033;
		public static final int developer_apps_teaser_settings= 0x7f020034;
		public static final int developer_apps_view_app_background_not_pressed = 0x7f020035;
		public static final int developer_apps_view_app_background_pressed = 0x7f020036;
		public static final int developer_apps_view_app_background_selector = 0x7f020037;
		public static final int ic_plusone_medium_off_client = 0x7f020038;
		public static final int ic_plusone_small_off_client = 0x7f020039;
		public static final int ic_plusone_standard_off_client = 0x7f02003A;
		public static final int ic_plusone_tall_off_client = 0x7f02003B;
		public static final int license_agreement_view_border = 0x7f02003C;
		public static final int listview_item_background = 0x7f02003D;
		public static final int listview_item_background_selector = 0x7f02003E;
		public static final int marketing_listview_item_separator_background = 0x7f02003F;
		public static final int marketing_question_icon = 0x7f020040;
		public static final int marketing_social_media_facebook_icon = 0x7f020041;
		public static final int marketing_social_media_googleplus_icon = 0x7f020042;
		public static final int marketing_social_media_pinterest_icon = 0x7f020043;
		public static final int marketing_social_media_twitter_icon = 0x7f020044;
		public static final int menu_apps_icon = 0x7f020045;
		public static final int menu_get_pro_version_icon = 0x7f020046;
		public static final int menu_information_icon = 0x7f020047;
		public static final int menu_rate_icon = 0x7f020048;
		public static final int menu_settings_icon = 0x7f020049;
		public static final int menu_share_icon = 0x7f02004A;
		public static final int menu_support_icon = 0x7f02004B;
		public static final int share_email_icon = 0x7f02004C;
		public static final int share_social_media_icon = 0x7f02004D;
	}
	public static final class id
	{
		public static final int about_activity_image_density = 0x7f08000D;
		public static final int about_activity_imageview_background = 0x7f08000E;
		public static final int about_activity_textview_developer_name = 0x7f080010;
		public static final int about_activity_textview_support_email = 0x7f080011;
		public static final int about_activity_textview_version = 0x7f08000F;
		public static final int base_activity_image_density = 0x7f080012;
		public static final int bug_report_dialog_close_message = 0x7f080031;
		public static final int bug_report_dialog_close_title = 0x7f080030;
		public static final int bug_report_dialog_container = 0x7f08002C;
		public static final int bug_report_dialog_continue_message = 0x7f080033;
		public static final int bug_report_dialog_continue_title = 0x7f080032;
		public static final int bug_report_dialog_exception_message = 0x7f080035;
		public static final int bug_report_dialog_exception_title = 0x7f080034;
		public static final int bug_report_dialog_message = 0x7f08002D;
		public static final int bug_report_dialog_send_report_message = 0x7f08002F;
		public static final int bug_report_dialog_send_report_title = 0x7f08002E;
		public static final int changelog_activity_button_ok = 0x7f080017;
		public static final int changelog_activity_webview = 0x7f080016;
		public static final int contact_view_support_text = 0x7f080036;
		public static final int developer_app_listview = 0x7f08003C;
		public static final int developer_app_listview_item = 0x7f08003D;
		public static final int dialog_promotion_code_textview = 0x7f080037;
		public static final int google_plus_one_list_view_item = 0x7f08003F;
		public static final int hybrid=0x7f080004;
		public static final int license_agreement_button_accept_license = 0x7f08001B;
		public static final int license_agreement_button_decline_license = 0x7f08001A;
		public static final int license_agreement_checkbox_user_statistics_tracking_enabled = 0x7f080019;
		public static final int license_agreement_webview_license = 0x7f080018;
		public static final int listview_header = 0x7f080042;
		public static final int marketing_activity_linearlayout_google_plus_one = 0x7f08003E;
		public static final int marketing_pager = 0x7f08001C;
		public static final int menu_common_contact_and_support = 0x7f080052;
		public static final int menu_common_developer_apps = 0x7f080051;
		public static final int menu_common_information = 0x7f080053;
		public static final int menu_common_rate = 0x7f08004F;
		public static final int menu_common_share = 0x7f080050;
		public static final int none=0x7f080000;
		public static final int normal=0x7f080001;
		public static final int pager_title_strip = 0x7f08001D;
		public static final int pro_version_activity_buy_button = 0x7f080038;
		public static final int pro_version_activity_fragment = 0x7f08001E;
		public static final int rate_activity_view_no = 0x7f080044;
		public static final int rate_activity_view_yes = 0x7f080045;
		public static final int rate_fragment_root_view = 0x7f080039;
		public static final int rate_fragment_share_list_view = 0x7f08003A;
		public static final int rate_fragment_social_media_list_view = 0x7f08003B;
		public static final int root_view = 0x7f08000C;
		public static final int satellite=0x7f080002;
		public static final int simple_listview_item_description = 0x7f080041;
		public static final int simple_listview_item_icon = 0x7f080043;
		public static final int simple_listview_item_name = 0x7f080040;
		public static final int terrain=0x7f080003;
		public static final int webview_activity_webview = 0x7f08002B;
	}
	public static final class integer
	{
		public static final int google_play_services_version=0x7f090000;
	}
	public static final class layout
	{
		public static final int activity_about = 0x7f030000;
		public static final int activity_base = 0x7f030001;
		public static final int activity_changelog = 0x7f030003;
		public static final int activity_developer_apps = 0x7f030004;
		public static final int activity_license_agreement = 0x7f030005;
		public static final int activity_marketing = 0x7f030006;
		public static final int activity_pro_version = 0x7f030007;
		public static final int activity_webview = 0x7f03000D;
		public static final int dialog_bug_report = 0x7f03000E;
		public static final int dialog_contact = 0x7f03000F;
		public static final int dialog_promotion_code = 0x7f030010;
		public static final int fragment_pro_version = 0x7f030011;
		public static final int fragment_rate = 0x7f030012;
		public static final int test = 0x7f030013;
		public static final int view_developer_apps = 0x7f030014;
		public static final int view_developer_apps_listview_item = 0x7f030015;
		public static final int view_google_plus_one_listview_item = 0x7f030016;
		public static final int view_listview_header = 0x7f030017;
		public static final int view_listview_item_simple = 0x7f030018;
		public static final int view_rate_question = 0x7f030019;
	}
	public static final class menu
	{
		public static final int menu_common = 0x7f0C0000;
	}
	public static final class string
	{
		public static final int app_company_name = 0x7f0A000A;
		public static final int app_developer_name = 0x7f0A000C;
		public static final int app_developers_homepage = 0x7f0A000D;
		public static final int app_name = 0x7f0A000E;
		public static final int app_version = 0x7f0A0011;
		public static final int auth_client_needs_enabling_title = 0x7f0A0012;
		public static final int auth_client_needs_installation_title=0x7f0A0013;
		public static final int auth_client_needs_update_title=0x7f0A0014;
		public static final int auth_client_play_services_err_notification_msg=0x7f0A0015;
		public static final int auth_client_requested_by_msg=0x7f0A0016;
		public static final int auth_client_using_bad_version_title=0x7f0A0017;
		public static final int browser_not_found_dialog_message = 0x7f0A001C;
		public static final int browser_not_found_dialog_title = 0x7f0A001D;
		public static final int bug_report_user_comment_template = 0x7f0A0020;
		public static final int changelog_activity_button_ok = 0x7f0A0021;
		public static final int common_google_play_services_enable_button = 0x7f0A0022;
		public static final int common_google_play_services_enable_text = 0x7f0A0023;
		public static final int common_google_play_services_enable_title = 0x7f0A0024;
		public static final int common_google_play_services_install_button = 0x7f0A0025;
		public static final int common_google_play_services_install_text_phone = 0x7f0A0026;
		public static final int common_google_play_services_install_text_tablet = 0x7f0A0027;
		public static final int common_google_play_services_install_title = 0x7f0A0028;
		public static final int common_google_play_services_invalid_account_text = 0x7f0A0029;
		public static final int common_google_play_services_invalid_account_title = 0x7f0A002A;
		public static final int common_google_play_services_network_error_text = 0x7f0A002B;
		public static final int common_google_play_services_network_error_title = 0x7f0A002C;
		public static final int common_google_play_services_unknown_issue = 0x7f0A002D;
		public static final int common_google_play_services_unsupported_date_text = 0x7f0A002E;
		public static final int common_google_play_services_unsupported_text = 0x7f0A002F;
		public static final int common_google_play_services_unsupported_title = 0x7f0A0030;
		public static final int common_google_play_services_update_button = 0x7f0A0031;
		public static final int common_google_play_services_update_text = 0x7f0A0032;
		public static final int common_google_play_services_update_title = 0x7f0A0033;
		public static final int common_signin_button_text = 0x7f0A0034;
		public static final int common_signin_button_text_long = 0x7f0A0035;
		public static final int contact_dialog_button_cancel = 0x7f0A0036;
		public static final int contact_dialog_button_send = 0x7f0A0037;
		public static final int contact_dialog_no_text_entered_error = 0x7f0A0038;
		public static final int contact_dialog_title = 0x7f0A0039;
		public static final int dialog_bug_report_close_message = 0x7f0A003A;
		public static final int dialog_bug_report_close_title = 0x7f0A003B;
		public static final int dialog_bug_report_continue_message = 0x7f0A003C;
		public static final int dialog_bug_report_continue_title = 0x7f0A003D;
		public static final int dialog_bug_report_exception_message = 0x7f0A003E;
		public static final int dialog_bug_report_exception_title = 0x7f0A003F;
		public static final int dialog_bug_report_message = 0x7f0A0040;
		public static final int dialog_bug_report_send_report_message = 0x7f0A0041;
		public static final int dialog_bug_report_send_report_title = 0x7f0A0042;
		public static final int dialog_promotion_code_button_cancel = 0x7f0A0043;
		public static final int dialog_promotion_code_button_ok = 0x7f0A0044;
		public static final int dialog_promotion_code_is_invalid_message = 0x7f0A0045;
		public static final int dialog_promotion_code_is_invalid_title = 0x7f0A0046;
		public static final int dialog_promotion_code_is_valid_message = 0x7f0A0047;
		public static final int dialog_promotion_code_is_valid_title = 0x7f0A0048;
		public static final int dialog_promotion_code_message_no_text_entered_error = 0x7f0A0049;
		public static final int dialog_promotion_code_textview_hint = 0x7f0A004A;
		public static final int dialog_promotion_code_title = 0x7f0A004B;
		public static final int get_pro_version_dialog_dont_open_button_text = 0x7f0A004C;
		public static final int get_pro_version_dialog_id = 0x7f0A004D;
		public static final int get_pro_version_dialog_message = 0x7f0A004E;
		public static final int get_pro_version_dialog_open_button_text = 0x7f0A004F;
		public static final int get_pro_version_dialog_title = 0x7f0A0050;
		public static final int license_agreement_accept_sending_of_usage_statistics_text = 0x7f0A0054;
		public static final int license_agreement_button_accept_license = 0x7f0A0055;
		public static final int license_agreement_button_decline_license = 0x7f0A0056;
		public static final int license_agreement_textview_license_acceptance_request = 0x7f0A0057;
		public static final int menu_common_developer_apps_title = 0x7f0A0058;
		public static final int menu_common_information_title = 0x7f0A0059;
		public static final int menu_common_rate_title = 0x7f0A005A;
		public static final int menu_common_settings_title = 0x7f0A005B;
		public static final int menu_common_share_title = 0x7f0A005C;
		public static final int menu_common_support_title = 0x7f0A005D;
		public static final int never_show_again_dialog_never_show_again_button_text = 0x7f0A0061;
		public static final int never_show_again_dialog_ok_button_text = 0x7f0A0062;
		public static final int preferences_show_promotion_dialog_at_startup_defaultValue = 0x7f0A0063;
		public static final int preferences_show_promotion_dialog_at_startup_key = 0x7f0A0064;
		public static final int settings_admob_banner_id_defaultValue = 0x7f0A0066;
		public static final int settings_admob_banner_id_key = 0x7f0A0067;
		public static final int settings_admob_interstitial_id_default_value = 0x7f0A0068;
		public static final int settings_admob_interstitial_id_key = 0x7f0A0069;
		public static final int settings_app_start_count_default_value = 0x7f0A006A;
		public static final int settings_app_start_count_key = 0x7f0A006B;
		public static final int settings_first_app_start_date_default_value = 0x7f0A006C;
		public static final int settings_first_app_start_date_key = 0x7f0A006D;
		public static final int settings_flurry_banner_id_default_value = 0x7f0A006E;
		public static final int settings_flurry_banner_id_key = 0x7f0A006F;
		public static final int settings_flurry_id_default_value = 0x7f0A0070;
		public static final int settings_flurry_id_key = 0x7f0A0071;
		public static final int settings_google_analytics_tracking_id_default_value = 0x7f0A0072;
		public static final int settings_google_analytics_tracking_id_key = 0x7f0A0073;
		public static final int settings_information_entry_about_key = 0x7f0A0074;
		public static final int settings_information_entry_category_other = 0x7f0A0075;
		public static final int settings_information_entry_change_log_key = 0x7f0A0076;
		public static final int settings_information_entry_developer_information_key = 0x7f0A0077;
		public static final int settings_information_entry_developers_apps_key = 0x7f0A0078;
		public static final int settings_information_entry_developers_apps_summary = 0x7f0A0079;
		public static final int settings_information_entry_developers_apps_title = 0x7f0A007A;
		public static final int settings_information_entry_font_references_key = 0x7f0A007B;
		public static final int settings_information_entry_image_references_key = 0x7f0A007C;
		public static final int settings_information_entry_library_references_key = 0x7f0A007D;
		public static final int settings_information_entry_license_key = 0x7f0A007E;
		public static final int settings_information_entry_pro_version_defaultValue = 0x7f0A007F;
		public static final int settings_information_entry_pro_version_key = 0x7f0A0080;
		public static final int settings_information_entry_references_key = 0x7f0A0081;
		public static final int settings_information_entry_websites_facebook = 0x7f0A0082;
		public static final int settings_information_entry_websites_google_plus = 0x7f0A0083;
		public static final int settings_information_entry_websites_homepage=0x7f0A0084;
		public static final int settings_information_entry_websites_pinterest=0x7f0A0085;
		public static final int settings_information_entry_websites_twitter=0x7f0A0086;
		public static final int settings_is_ads_enabled_default_value = 0x7f0A0087;
		public static final int settings_is_ads_enabled_key = 0x7f0A0088;
		public static final int settings_is_changelog_visible_default_value = 0x7f0A0089;
		public static final int settings_is_changelog_visible_key = 0x7f0A008A;
		public static final int settings_is_flurry_enabled_default_value = 0x7f0A008B;
		public static final int settings_is_flurry_enabled_key = 0x7f0A008C;
		public static final int settings_is_google_analytics_enabled_default_value = 0x7f0A008D;
		public static final int settings_is_google_analytics_enabled_key = 0x7f0A008E;
		public static final int settings_is_license_accepted_default_value = 0x7f0A008F;
		public static final int settings_is_license_accepted_key = 0x7f0A0090;
		public static final int settings_is_pro_version_default_value = 0x7f0A0091;
		public static final int settings_is_pro_version_key = 0x7f0A0092;
		public static final int settings_is_rating_enabled_default_value = 0x7f0A0093;
		public static final int settings_is_rating_enabled_key = 0x7f0A0094;
		public static final int settings_is_usage_statistics_enabled_default_value = 0x7f0A0095;
		public static final int settings_is_usage_statistics_enabled_disabled_text = 0x7f0A0096;
		public static final int settings_is_usage_statistics_enabled_enabled_text = 0x7f0A0097;
		public static final int settings_is_usage_statistics_enabled_key = 0x7f0A0098;
		public static final int settings_is_usage_statistics_enabled_summary = 0x7f0A0099;
		public static final int settings_is_usage_statistics_enabled_title = 0x7f0A009A;
		public static final int settings_never_show_again_dialog_state_defaultValue = 0x7f0A009B;
		public static final int settings_never_show_again_dialog_state_key = 0x7f0A009C;
		public static final int settings_pro_version_exists_default_value = 0x7f0A009D;
		public static final int settings_pro_version_exists_key = 0x7f0A009E;
		public static final int settings_pro_version_package_default_value = 0x7f0A009F;
		public static final int settings_pro_version_package_key = 0x7f0A00A0;
		public static final int settings_rate_defaultValue = 0x7f0A00A1;
		public static final int settings_rate_key = 0x7f0A00A2;
		public static final int settings_rate_summary = 0x7f0A00A3;
		public static final int settings_rate_title = 0x7f0A00A4;
		public static final int settings_share_via_email_key = 0x7f0A00A5;
		public static final int settings_share_via_social_media_key = 0x7f0A00A6;
		public static final int settings_show_marketing_activity_default_value = 0x7f0A00A7;
		public static final int settings_show_marketing_activity_key = 0x7f0A00A8;
		public static final int settings_start_activity_default_value = 0x7f0A00A9;
		public static final int settings_start_activity_key = 0x7f0A00AA;
		public static final int settings_support_email_address_default_value = 0x7f0A00AB;
		public static final int settings_support_email_address_key = 0x7f0A00AC;
		public static final int share_view_google_plus_one_description = 0x7f0A00AD;
		public static final int share_view_google_plus_one_title = 0x7f0A00AE;
		public static final int share_view_share_via_email_description = 0x7f0A00AF;
		public static final int share_view_share_via_email_title = 0x7f0A00B0;
		public static final int share_view_share_via_social_media_description = 0x7f0A00B1;
		public static final int share_view_share_via_social_media_title = 0x7f0A00B2;
		public static final int simple_rate_dialog_button_dont_rate = 0x7f0A00B3;
		public static final int simple_rate_dialog_button_rate = 0x7f0A00B4;
		public static final int simple_rate_dialog_message = 0x7f0A00B5;

		public static final int simple_rate_dialog_title = 0x7f0A00B6;
		public static final int social_media_url_facebook = 0x7f0A00BB;
		public static final int social_media_url_google_plus = 0x7f0A00BC;
		public static final int social_media_url_pinterest = 0x7f0A00BD;
		public static final int social_media_url_twitter = 0x7f0A00BE;
		public static final int view_contact_support_text = 0x7f0A00BF;
	}
	public static final class style
	{
		public static final int Theme_GN_Default = 0x7f0B0000;
		public static final int Theme_GN_Default_ActionBar = 0x7f0B0007;
		public static final int Theme_GN_Default_ActionBarTabStyle = 0x7f0B0009;
		public static final int Theme_GN_Default_ActionBar_TitleTextStyle = 0x7f0B0008;
		public static final int Theme_GN_Default_ActionButton_CloseMode = 0x7f0B000A;
		public static final int Theme_GN_Default_DropDownNav = 0x7f0B000B;
		public static final int Theme_GN_Default_ListPopupWindow = 0x7f0B000C;
		public static final int Theme_GN_Default_ListView_DropDown = 0x7f0B000D;
		public static final int Theme_GN_Default_ProgressBar = 0x7f0B000E;
		public static final int Theme_GN_Default_Theme_Widget = 0x7f0B000F;
		public static final int Theme_GN_Transparent = 0x7f0B0001;
	}
	public static final class xml
	{
		public static final int preferences_information=0x7f060000;
		public static final int preferences_share=0x7f060001;
	}
	public static final class styleable
	{
		public static final int[] AdsAttrs ={0x7f010000,0x7f010001,0x7f010002 };
		public static final int AdsAttrs_adSize=0;
		public static final int AdsAttrs_adSizes=1;
		public static final int AdsAttrs_adUnitId=2;
		public static final int[] MapAttrs = 
		{
				0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
				0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
				0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
				0x7f01000f, 0x7f010010
		};
		public static final int MapAttrs_cameraBearing = 1;
		public static final int MapAttrs_cameraTargetLat = 2;
		public static final int MapAttrs_cameraTargetLng = 3;
		public static final int MapAttrs_cameraTilt = 4;
		public static final int MapAttrs_cameraZoom = 5;
		public static final int MapAttrs_mapType = 0;
		public static final int MapAttrs_uiCompass = 6;
		public static final int MapAttrs_uiRotateGestures = 7;
		public static final int MapAttrs_uiScrollGestures = 8;
		public static final int MapAttrs_uiTiltGestures = 9;
		public static final int MapAttrs_uiZoomControls = 10;
		public static final int MapAttrs_uiZoomGestures = 11;
		public static final int MapAttrs_useViewLifecycle = 12;
		public static final int MapAttrs_zOrderOnTop = 13;
	}
}
