package com.lorbevel.sdk;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}
        public static final int icon = 2130837505;
        public static final int phone = 2130837508;
        public static final int yingpan = 2130837511;
    }

    public static final class id {
        private id() {}
        public static final int device = 2130903042;
        public static final int deviceicon = 2130903043;
        public static final int devicetextView = 2130903044;
        public static final int storage = 2130903047;
        public static final int storageicon = 2130903048;
        public static final int storagetextView = 2130903049;
        public static final int webView = 2130903051;
        public static final int x_checkbox = 2130903052;
        public static final int x_item_text = 2130903053;
    }

    public static final class layout {
        private layout() {}
        public static final int normal_dialog = 2130968580;
        public static final int logout_dialog_content = 2130968579;
        public static final int warning_dialog = 2130968581;
        public static final int web_activity = 2130968582;
    }

    public static final class string {
        private string() {}
        public static final int game_view_content_description = 2131099650;
        public static final int permissions_dialog_content_1 = 2131099652;
        public static final int permissions_dialog_title = 2131099653;
        public static final int private_content = 2131099654;
        public static final int service_content = 2131099655;
        public static final int warring_cancel = 2131099656;
        public static final int warring_company_fkdy = 2131099657;
        public static final int warring_company_ttady = 2131099658;
        public static final int warring_ok = 2131099659;
        public static final int warring_private = 2131099660;
        public static final int warring_service = 2131099661;
        public static final int warring_sure = 2131099662;
        public static final int warring_title = 2131099663;
        public static final int warring_user = 2131099664;
    }

    public static final class style {
        private style() {}
        public static final int AppBaseTheme = 2131165184;
        public static final int AppTheme = 2131165185;
        public static final int BaseUnityTheme = 2131165186;
        public static final int Theme = 2131165187;
        public static final int Theme_AppStartLoadTranslucent = 2131165188;
        public static final int Theme_AppStartLoadTranslucent_FullScreen = 2131165189;
        public static final int UnityThemeSelector = 2131165191;
        public static final int UnityThemeSelector_Translucent = 2131165192;
    }

    public static final class xml {
        private xml() {}
        public static final int network_security_config = 2131230720;
    }
}
