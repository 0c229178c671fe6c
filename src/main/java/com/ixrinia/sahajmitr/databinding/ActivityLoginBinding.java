/*
 * Declares the data-binding type for the login layout: seven view fields for the email, password
 * and captcha entries, the captcha and refresh images, and the login and forgot buttons. A
 * subclass sets these fields once through the protected constructor. The static inflate and bind
 * overloads pass the layout id to ViewDataBinding helpers, which build or locate the views and
 * return the concrete binding. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrinia.sahajmitr.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText loginCaptcha;

  @NonNull
  public final ImageView loginCaptchaImage;

  @NonNull
  public final EditText loginEmail;

  @NonNull
  public final Button loginForgot;

  @NonNull
  public final Button loginLogin;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final ImageView loginRefresh;

  /**
   * The subclass passes in each view it has already found in the layout. The three leading
   * arguments go straight to ViewDataBinding, where _localFieldCount is the number of observed
   * fields.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText loginCaptcha, ImageView loginCaptchaImage, EditText loginEmail, Button loginForgot,
      Button loginLogin, EditText loginPassword, ImageView loginRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginCaptcha = loginCaptcha;
    this.loginCaptchaImage = loginCaptchaImage;
    this.loginEmail = loginEmail;
    this.loginForgot = loginForgot;
    this.loginLogin = loginLogin;
    this.loginPassword = loginPassword;
    this.loginRefresh = loginRefresh;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login under root, adds it to root when
    // attachToRoot is true, and returns the binding created for it, cast to this type.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no container layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for view using the activity_login layout
    // id. The cast assumes view was inflated from that layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
