package com.dravaza.ai.viewmodel.mine

/** Routes the Mine page can ask the host activity to launch. */
enum class MineNavTarget {
    /**
     * These constants carry no arguments, unlike LoginMethodsNavEvent, whose values hold fields.
     */
    ACCOUNT_SECURITY,
    LANGUAGE,
    ABOUT,
    PERSONAL_INFO,
    LOGIN,
    /** Show the confirm-logout dialog. */
    LOGOUT_DIALOG,

    /** Show the login dialog. */
    SHOW_LOGIN_DIALOG,
}
