package com.valnevel.shassets;

/**
 * Auto-generated file.
 */
public final class R {

    private R() {}

    public static final class attr {

        private attr() {}

        /** corner radius for the contained button */
        public static final int cb_corner_radius = 0x7f0300b3;
        /** tint color for the contained button */
        public static final int cb_tint = 0x7f0300b4;
        /** color of the circle */
        public static final int cir_color = 0x7f0300da;
        /** radius for the corners of the view */
        public static final int corner_radius = 0x7f030163;
        /** whether to draw the outline */
        public static final int draw_outline = 0x7f0301ba;
        /** radius at the bottom left corner of the view */
        public static final int left_bottom_radius = 0x7f0302ef;
        /** radius at the top left corner of the view */
        public static final int left_top_radius = 0x7f0302f0;
        /** corner radius for the outlined button */
        public static final int ob_corner_radius = 0x7f030395;
        /** width of the outline for the outlined button */
        public static final int ob_stroke_width = 0x7f030396;
        /** tint/outline color for the outlined button */
        public static final int ob_tint = 0x7f030397;
        /** corner radius for the outline linear layout */
        public static final int oll_corner_radius = 0x7f030399;
        /** width of the outline for the outline linear layout */
        public static final int oll_stroke_width = 0x7f03039a;
        /** tint/outline color for the outline linear layout */
        public static final int oll_tint = 0x7f03039b;
        /** corner radius for the outline relative layout */
        public static final int orl_corner_radius = 0x7f0303a3;
        /** width of the outline for the outline relative layout */
        public static final int orl_stroke_width = 0x7f0303a4;
        /** tint/outline color for the outline relative layout */
        public static final int orl_tint = 0x7f0303a5;
        /** corner radius for the outlined text view */
        public static final int otv_corner_radius = 0x7f0303a6;
        /** width of the outline for the outlined text view */
        public static final int otv_stroke_width = 0x7f0303a7;
        /** tint/outline color for the outlined text view */
        public static final int otv_tint = 0x7f0303a8;
        /** radius at the bottom right corner of the view */
        public static final int right_bottom_radius = 0x7f0303f3;
        /** radius at the top right corner of the view */
        public static final int right_top_radius = 0x7f0303f4;
        /** corner radius for the rounded linear layout */
        public static final int rll_corner_radius = 0x7f030402;
        /** tint color for the rounded linear layout */
        public static final int rll_tint = 0x7f030403;
        /** corner radius for the rounded relative layout */
        public static final int rrl_corner_radius = 0x7f030408;
        /** tint color for the rounded relative layout */
        public static final int rrl_tint = 0x7f030409;
        /** corner radius for the rounded view */
        public static final int rv_corner_radius = 0x7f03040a;
        /** tint color for the rounded view */
        public static final int rv_tint = 0x7f03040b;
        /** width of the outline stroke */
        public static final int stroke_width = 0x7f03046a;
        /**
         * the color to tint anything inside the
         * RoundTextView
         */
        public static final int tint_color = 0x7f0304fe;
    }

    public static final class color {

        private color() {}

        public static final int anti_primary_text = 0x7f050020;
        public static final int colorPrimary = 0x7f05003e;
        public static final int delete_red = 0x7f05004b;
        public static final int divider = 0x7f050076;
        public static final int grad_1 = 0x7f05007e;
        public static final int grad_2 = 0x7f05007f;
        public static final int light_divider = 0x7f050089;
        public static final int light_primary_dark_white = 0x7f05008a;

        public static final int primary_light = 0x7f050326;
        public static final int primary_text = 0x7f050329;
        public static final int screen_grey = 0x7f050334;
        public static final int secondary_text = 0x7f050335;
        public static final int text_color = 0x7f050342;
        public static final int transparent = 0x7f050345;
        public static final int white = 0x7f050346;
    }

    public static final class drawable {
        private drawable() {}

        public static final int border_button = 0x7f070083;
        public static final int round_8 = 0x7f07014b;
        public static final int round_outline_6 = 0x7f07014c;

    }

    public static final class font {
        private font() {}
        public static final int font_custom = 0x7f080001;
        public static final int pacifico = 0x7f080003;
        public static final int poppins_bold = 0x7f080004;
        public static final int poppins_medium = 0x7f080007;
        public static final int poppins_regular = 0x7f080008;
        public static final int poppins_semi_bold = 0x7f08000a;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] Circle = {
                R.attr.cir_color
        };

        /** <code>cir_color</code> */
        public static final int Circle_cir_color = 0x00000000;

        public static final int[] ContainedButton = {
                R.attr.cb_corner_radius,
                R.attr.cb_tint
        };
        /** <code>cb_corner_radius</code> */
        public static final int ContainedButton_cb_corner_radius = 0x00000000;
        /** <code>cb_tint</code> */
        public static final int ContainedButton_cb_tint = 0x00000001;

        public static final int[] OutlineLinearLayout = {
                R.attr.oll_corner_radius,
                R.attr.oll_stroke_width,
                R.attr.oll_tint
        };

        public static final int OutlineLinearLayout_oll_corner_radius = 0x00000000;
        public static final int OutlineLinearLayout_oll_stroke_width = 0x00000001;
        public static final int OutlineLinearLayout_oll_tint = 0x00000002;

        public static final int[] OutlineRelativeLayout = {
                R.attr.orl_corner_radius,
                R.attr.orl_stroke_width,
                R.attr.orl_tint
        };
        public static final int OutlineRelativeLayout_orl_corner_radius = 0x00000000;
        public static final int OutlineRelativeLayout_orl_stroke_width = 0x00000001;
        public static final int OutlineRelativeLayout_orl_tint = 0x00000002;

        public static final int[] OutlinedButton = {
                R.attr.ob_corner_radius,
                R.attr.ob_stroke_width,
                R.attr.ob_tint
        };

        public static final int OutlinedButton_ob_corner_radius = 0x00000000;
        public static final int OutlinedButton_ob_stroke_width = 0x00000001;
        public static final int OutlinedButton_ob_tint = 0x00000002;


        public static final int[] OutlinedTextView = {
                R.attr.otv_corner_radius,
                R.attr.otv_stroke_width,
                R.attr.otv_tint
        };
        public static final int OutlinedTextView_otv_corner_radius = 0x00000000;
        public static final int OutlinedTextView_otv_stroke_width = 0x00000001;
        public static final int OutlinedTextView_otv_tint = 0x00000002;

        public static final int[] RoundLinearLayout = {
                R.attr.rll_corner_radius,
                R.attr.rll_tint
        };
        public static final int RoundLinearLayout_rll_corner_radius = 0x00000000;
        public static final int RoundLinearLayout_rll_tint = 0x00000001;

        public static final int[] RoundRelativeLayout = {
                R.attr.rrl_corner_radius,
                R.attr.rrl_tint
        };
        public static final int RoundRelativeLayout_rrl_corner_radius = 0x00000000;
        public static final int RoundRelativeLayout_rrl_tint = 0x00000001;

        public static final int[] RoundTextView = {
                R.attr.corner_radius,
                R.attr.draw_outline,
                R.attr.left_bottom_radius,
                R.attr.left_top_radius,
                R.attr.right_bottom_radius,
                R.attr.right_top_radius,
                R.attr.stroke_width,
                R.attr.tint_color
        };


        public static final int RoundTextView_corner_radius = 0x00000000;
        public static final int RoundTextView_draw_outline = 0x00000001;
        public static final int RoundTextView_left_bottom_radius = 0x00000002;
        public static final int RoundTextView_left_top_radius = 0x00000003;
        public static final int RoundTextView_right_bottom_radius = 0x00000004;
        public static final int RoundTextView_right_top_radius = 0x00000005;
        public static final int RoundTextView_stroke_width = 0x00000006;
        public static final int RoundTextView_tint_color = 0x00000007;

        public static final int[] RoundView = {
                R.attr.rv_corner_radius,
                R.attr.rv_tint
        };

        public static final int RoundView_rv_corner_radius = 0x00000000;
        public static final int RoundView_rv_tint = 0x00000001;
    }

    public static final class style {
        private style() {}

        public static final int Button = 0x7f140126;
        public static final int Button_Black = 0x7f140127;
        public static final int Button_Delete = 0x7f140128;
        public static final int Button_Fancy = 0x7f140129;
        public static final int Button_Flat = 0x7f14012a;
        public static final int Button_Outline = 0x7f14012b;
        public static final int Button_Outline_Black = 0x7f14012c;
        public static final int Button_Outline_White = 0x7f14012d;
        public static final int Button_Primary = 0x7f14012e;
        public static final int Button_Primary_Square = 0x7f14012f;
        public static final int Button_Primary_Square_Translucent = 0x7f140130;
        public static final int Button_Red = 0x7f140131;
        public static final int Button_Secondary = 0x7f140132;
        public static final int Button_Secondary_Small = 0x7f140133;
        public static final int Button_Small = 0x7f140134;
        public static final int Button_Small_Outline = 0x7f140135;
        public static final int Button_Small_Outline_Red = 0x7f140136;
        public static final int Button_Small_Solid_Red = 0x7f140137;
        public static final int Button_Small_White = 0x7f140138;
        public static final int Button_White = 0x7f140139;
        public static final int Field = 0x7f14013d;
        public static final int Field_ExtraLarge = 0x7f14013e;
        public static final int Field_Large = 0x7f14013f;
        public static final int Field_Outline = 0x7f140140;
        public static final int Field_Small = 0x7f140141;
        public static final int Field_Solid = 0x7f140142;
        public static final int Heading = 0x7f140143;
        public static final int Heading_Cursive = 0x7f140144;
        public static final int Heading_Cursive_Large = 0x7f140145;
        public static final int Heading_ExtraLarge = 0x7f140146;
        public static final int Heading_ExtraLarge_White = 0x7f140147;
        public static final int Heading_Large = 0x7f140148;
        public static final int Heading_Mini = 0x7f140149;
        public static final int Heading_Small = 0x7f14014a;
        public static final int Heading_White = 0x7f14014b;
        public static final int Text = 0x7f1401be;
        public static final int Text_Bold = 0x7f1401bf;
        public static final int Text_Bold_White = 0x7f1401c0;
        public static final int Text_Bold_White_MultiLine = 0x7f1401c1;
        public static final int Text_BookCoverTitle = 0x7f1401c2;
        public static final int Text_BookCoverTitle_Large = 0x7f1401c3;
        public static final int Text_Large = 0x7f1401c4;
        public static final int Text_Large_MultiLine = 0x7f1401c5;
        public static final int Text_Mini = 0x7f1401c6;
        public static final int Text_Mini_Bold = 0x7f1401c7;
        public static final int Text_MultiLine = 0x7f1401c8;
        public static final int Text_Secondary = 0x7f1401c9;
        public static final int Text_Secondary_Bold = 0x7f1401ca;
        public static final int Text_Secondary_MultiLine = 0x7f1401cb;
        public static final int Text_Secondary_Small = 0x7f1401cc;
        public static final int Text_Tiny = 0x7f1401cd;
    }
}
