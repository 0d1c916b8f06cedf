/*
 * Maps any thrown error to a user-facing message string loaded from string resources. The strings
 * are read once, when the class is first used, and getErrorMessage picks one by the error's type.
 */
package com.melnotia.emagic.common.errors;

import android.content.Context;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.exception.DataException;
import com.melnotia.emagic.yxbang.data.exception.ServerException;
import com.melnotia.emagic.yxbang.data.network.exception.NetworkException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 常见异常信息
 */
public final class ErrorMessages {

    /**
     * The application instance must exist before this class is first touched, because every
     * message below is read from it during class initialization.
     */
    private static Context context = EmagicApplication.getInstance();

    private static final String authFailureMessage = context.getString(R.string.http_connect_auth_failure_error_msg);
    private static final String networkErrorMessage = context.getString(R.string.http_connect_network_error_msg);
    private static final String noConnectionMessage = context.getString(R.string.http_connect_no_connection_error_msg);
    private static final String unknownHostMessage = context.getString(R.string.http_connect_unknown_host_error_msg);
    private static final String serverErrorMessage = context.getString(R.string.http_connect_server_error_msg);
    private static final String timeoutMessage = context.getString(R.string.http_connect_timeout_error_msg);
    private static final String unknownErrorMessage = context.getString(R.string.http_connect_unknown_error_msg);

    public static String getErrorMessage(Throwable t) {
        // Branches are tested in order and the first match wins, so a DataException supplies its
        // own display message before any other check. For example, a SocketTimeoutException yields
        // timeoutMessage. A null argument or an unmatched type falls through to
        // unknownErrorMessage.
        return (t != null && t instanceof DataException) ? ((DataException) t).getDisplayMessage() :
                ((t != null && t instanceof UnknownHostException) ? unknownHostMessage :
                        ((t != null && t instanceof ConnectException) ? noConnectionMessage :
                                ((t != null && t instanceof SocketTimeoutException) ? timeoutMessage :
                                        ((t != null && t instanceof NetworkException) ? networkErrorMessage :
                                                ((t != null && t instanceof ServerException) ? serverErrorMessage : unknownErrorMessage)))));
    }
}
