/*
 * Describes one bottom-bar tab, either from the server or built into the app. Server tabs arrive
 * with base64 icons, colours and flags. Built-in tabs get a name, value, colours and drawable ids
 * through the Builder, which writes straight into the private fields. icon and unIcon are typed
 * Object so that one field can hold either an Integer resource id or a server image address, and
 * readers must check the type before using them.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A tab of the main screen's bottom bar. menuType 0 is a native tab with icon and unIcon as
 * drawables, 1 a web tab whose menuVal is the page address, any other value a native tab drawn
 * from the base64 icons. Built-in tabs are made with the Builder.
 */
public class MainTabBean extends BaseBean {

    private String menuName;
    private String menuVal;
    private int menuType;
    private String fontCorlor;
    private String selectFontCorlor;
    /**
     * Icon of the selected tab: a drawable resource for built-in tabs, an image address from the server.
     */
    private Object icon;
    /** Icon of the tab when not selected, in the same forms as icon. */
    private Object unIcon;
    private String iconBase64;
    private String selectIconBase64;
    /** The tab shown first when the main screen opens. */
    private boolean isDefault;
    private boolean needLogin;
    /** Badge count; 0 hides the badge. */
    private int cont;

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Builds the app's own tabs, which the server does not send.
     */
    public static class Builder {
        /**
         * One bean per builder: build returns this same object, so calling build twice, or setting
         * values after build, changes a tab that has already been handed out.
         */
        private final MainTabBean bean = new MainTabBean();

        public Builder menuName(String menuName) {
            bean.menuName = menuName;
            return this;
        }

        public Builder menuVal(String menuVal) {
            bean.menuVal = menuVal;
            return this;
        }

        public Builder fontCorlor(String fontCorlor) {
            bean.fontCorlor = fontCorlor;
            return this;
        }

        public Builder selectFontCorlor(String selectFontCorlor) {
            bean.selectFontCorlor = selectFontCorlor;
            return this;
        }

        /**
         * The int is boxed to an Integer in the Object field; readers tell a built-in icon apart
         * by that type.
         */
        public Builder icon(int icon) {
            bean.icon = icon;
            return this;
        }

        public Builder unIcon(int unIcon) {
            bean.unIcon = unIcon;
            return this;
        }

        /**
         * Built tabs are native tabs (menuType 0) that need no login.
         */
        public MainTabBean build() {
            // No copy is made and nothing is checked, so a tab built without menuName keeps it
            // null.
            return bean;
        }
    }

    public String getMenuName() {
        return menuName;
    }

    public String getMenuVal() {
        return menuVal;
    }

    public int getMenuType() {
        return menuType;
    }

    public String getFontCorlor() {
        return fontCorlor;
    }

    public String getSelectFontCorlor() {
        return selectFontCorlor;
    }

    public Object getIcon() {
        return icon;
    }

    public Object getUnIcon() {
        return unIcon;
    }

    public String getIconBase64() {
        return iconBase64;
    }

    public String getSelectIconBase64() {
        return selectIconBase64;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    /**
     * Lets the app mark a tab as needing login after it is built, since the Builder has no method
     * for this.
     */
    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public int getCont() {
        return cont;
    }

    /**
     * Can change after the tab is made: set it to 3 to show a badge of 3, then to 0 to hide it
     * again.
     */
    public void setCont(int cont) {
        this.cont = cont;
    }
}
