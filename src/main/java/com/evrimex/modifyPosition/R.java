package com.evrimex.modifyPosition;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f040002;
        public static final int deep_blue=0x7f040005;
        public static final int front_gree=0x7f040006;
        public static final int front_yello=0x7f040007;
        public static final int main_blue=0x7f040001;
        public static final int my_yello=0x7f040004;
        public static final int red=0x7f040000;
        public static final int white=0x7f040003;
    }
    public static final class dimen {
        
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_main_top_bg=0x7f050002;
        public static final int activity_vertical_margin=0x7f050001;
        public static final int front_size_modfy_adr=0x7f050007;
        public static final int front_size_modfy_title=0x7f050006;
        public static final int front_size_search=0x7f050005;
        public static final int main_top_more_hight=0x7f050008;
        public static final int main_top_more_list=0x7f050003;
        public static final int pop_bt_hight=0x7f050004;
    }
    public static final class drawable {
        public static final int a53=0x7f020000;
        public static final int a76=0x7f020001;
        public static final int bg_mlsection=0x7f020002;
        public static final int close_ad=0x7f020003;
        public static final int feature_guide_0=0x7f020004;
        public static final int feature_guide_1=0x7f020005;
        public static final int feature_guide_2=0x7f020006;
        public static final int feature_guide_3=0x7f020007;
        public static final int ic_launcher=0x7f020008;
        public static final int ic_map_marker=0x7f020009;
        public static final int icon_delete_poi_photo=0x7f02000a;
        public static final int icon_map_normal=0x7f02000b;
        public static final int icon_me_collection=0x7f02000c;
        public static final int icon_more_search_bar=0x7f02000d;
        public static final int icon_score_bright=0x7f02000e;
        public static final int lane_bg_left=0x7f02000f;
        public static final int lane_bg_middle=0x7f020010;
        public static final int lane_bg_right=0x7f020011;
        public static final int link_to_per=0x7f020012;
        public static final int main_icon_compass=0x7f020013;
        public static final int main_icon_follow=0x7f020014;
        public static final int main_icon_location=0x7f020015;
        public static final int main_icon_maplayers=0x7f020016;
        public static final int main_icon_nav=0x7f020017;
        public static final int main_icon_zoomin=0x7f020018;
        public static final int main_icon_zoomin_dis=0x7f020019;
        public static final int main_icon_zoomout=0x7f02001a;
        public static final int main_icon_zoomout_dis=0x7f02001b;
        public static final int marker_pass_select=0x7f02001c;
        public static final int new_feature_small=0x7f02001d;
        public static final int page_indicator=0x7f02001e;
        public static final int page_indicator_focused=0x7f02001f;
        public static final int pop_botton_icon=0x7f020020;
        public static final int welcome_bt=0x7f020021;
        public static final int x8=0x7f020022;
        public static final int zoomin_disable=0x7f020023;
        public static final int zoomin_normal=0x7f020024;
        public static final int zoomin_press=0x7f020025;
        public static final int zoomout_disable=0x7f020026;
        public static final int zoomout_normal=0x7f020027;
        public static final int zoomout_press=0x7f020028;
    }
    public static final class id {
        public static final int action_settings=0x7f090024;
        public static final int ad_nav=0x7f090014;
        public static final int ad_rl_n=0x7f090015;
        public static final int baiduBaaner=0x7f090016;
        public static final int baiduMapView=0x7f090002;
        public static final int close_ad_img_bt=0x7f090017;
        public static final int close_contact_us=0x7f090000;
        public static final int close_modiyf_bt=0x7f09000e;
        public static final int guidePages=0x7f090018;
        public static final int imageView1=0x7f090005;
        public static final int iv_navi=0x7f090020;
        public static final int ll_text=0x7f09001c;
        public static final int locateBtImg=0x7f09000b;
        public static final int mainMapViews=0x7f090001;
        public static final int mainPop=0x7f09001b;
        public static final int mainTop=0x7f090003;
        public static final int mainTop_more_bt=0x7f090010;
        public static final int main_top_more_bt=0x7f090009;
        public static final int mapTypeBt=0x7f09000a;
        public static final int modiyf_state_nav=0x7f09000d;
        public static final int modiyf_yes_adr_tv=0x7f09000f;
        public static final int more_exit_bt=0x7f090013;
        public static final int more_help_bt=0x7f090011;
        public static final int more_per_bt=0x7f090012;
        public static final int mtCenter=0x7f090006;
        public static final int mtRight=0x7f090008;
        public static final int mtleft=0x7f090004;
        public static final int popModifyBt=0x7f09001f;
        public static final int pop_botton_img=0x7f090021;
        public static final int searchEt=0x7f090007;
        public static final int tv_content=0x7f09001e;
        public static final int tv_title=0x7f09001d;
        public static final int viewGroup=0x7f090019;
        public static final int welcomeBt=0x7f09001a;
        public static final int zoomControlView=0x7f09000c;
        public static final int zoomin=0x7f090022;
        public static final int zoomout=0x7f090023;
    }
    public static final class layout {
        public static final int activity_contact_us=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_welcome=0x7f030002;
        public static final int item_0=0x7f030003;
        public static final int item_1=0x7f030004;
        public static final int item_2=0x7f030005;
        public static final int item_3=0x7f030006;
        public static final int pop=0x7f030007;
        public static final int util_zoom_controls_layout=0x7f030008;
    }
    public static final class menu {
        public static final int contact_us=0x7f080000;
        public static final int main=0x7f080001;
        public static final int test=0x7f080002;
        public static final int welcome=0x7f080003;
    }
    public static final class string {
        public static final int action_settings=0x7f060002;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060006;
        public static final int main_map_search_tip=0x7f060001;
        public static final int main_top_more_exit=0x7f060012;
        public static final int main_top_more_help=0x7f060010;
        public static final int main_top_more_per=0x7f060011;
        public static final int modiyf_no_success=0x7f060009;
        public static final int modiyf_no_use=0x7f06000a;
        public static final int modiyf_set_tips_bt_no=0x7f06000e;
        public static final int modiyf_set_tips_bt_yes=0x7f06000d;
        public static final int modiyf_set_tips_content=0x7f06000c;
        public static final int modiyf_set_tips_title=0x7f06000b;
        public static final int modiyf_yes_success=0x7f060008;
        public static final int modiyf_yes_tip=0x7f060007;
        public static final int pop_bt_add_collect=0x7f060004;
        public static final int pop_bt_modify=0x7f060003;
        public static final int title_activity_contact_us=0x7f060013;
        public static final int title_activity_test=0x7f060005;
        public static final int title_activity_welcome=0x7f06000f;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int NoTitle=0x7f070002;
    }
}
