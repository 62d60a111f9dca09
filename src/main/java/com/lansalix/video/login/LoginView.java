/*
 * Callbacks through which input errors, dialogs and the finished login parameters reach the
 * screen.
 */
package com.lansalix.video.login;

import com.lansalix.video.bean.LoginParam;

public interface LoginView {

    void showValidateUrlDialog(String text, CharSequence title);

    void nameError(String s);

    void roomError(String s);

    void login(LoginParam param, VideoType videoType);
}
