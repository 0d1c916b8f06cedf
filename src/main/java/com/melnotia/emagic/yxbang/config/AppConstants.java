package com.melnotia.emagic.yxbang.config;

public class AppConstants {

    /**
     * The scene an SMS code is requested for. value is what the server gets as the code's type;
     * being an enum, an action can travel in an Intent as a Serializable extra.
     */
    public enum AuthAction {
        register("register"),
        retrievePwd("retrievePwd"),
        trspwdset("trspwdset"),
        modifyPhone("modifyPhone");

        public final String value;

        AuthAction(String value) {
            this.value = value;
        }
    }
}
