/*
 * Checks a 4-character OTP and a matching pair of new passwords, then starts PasswordResetTask
 * with the employee code passed in the launching intent. validateInput runs on submit and checks
 * the OTP first, so the password fields are checked only after a valid OTP. The OTP and confirmed
 * password from that click are what the task receives.
 */
package com.zalrorel.digitrac.module.registration;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrorel.digitrac.R;

import passwordreset.PasswordResetTask;

public class ResetPasswordActivity extends AppCompatActivity {

    /**
     * empCode comes from intent extras in onCreate; otp is re-read from its field on each submit
     * click.
     */
    String empCode, otp;

    @BindView(R.id.et_first_password)
    EditText et_password;

    @BindView(R.id.et_second_password)
    EditText et_confirm_password;

    @BindView(R.id.et_otp)
    EditText et_otp;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * The checks run in order (empty new password, empty confirmation, mismatch), and only the
     * first failing field gets focus and an error; the reset task starts only when both entries
     * are equal.
     */
    private void validatePasswords() {
        String newPwd = et_password.getText().toString(), confPwd = et_confirm_password.getText().toString();

        if (newPwd == null || newPwd.equals("")) {
            et_password.requestFocus();
            et_password.setError(getString(R.string.please_enter_new_password));
        } else if (confPwd == null || confPwd.equals("")) {
            et_confirm_password.requestFocus();
            et_confirm_password.setError(getString(R.string.please_confirm_new_password));
        } else if (newPwd.equals(confPwd)) {
            new PasswordResetTask(ResetPasswordActivity.this, empCode, otp, confPwd, ResetPasswordActivity.this).execute();
        } else {
            et_confirm_password.requestFocus();
            et_confirm_password.setError(getString(R.string.password_doesn_t_match));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        // The launching intent must carry extras, because getExtras returns null when there are
        // none.
        empCode = getIntent().getExtras().getString("EmpCode");
    }

    @OnClick(R.id.btn_submit)
    void validateInput() {

        otp = et_otp.getText().toString();

        // Only the length is checked here: "123" or "12345" fail, while "1234" goes on to
        // validatePasswords.
        if (otp == null || otp.equals("") || otp.length() != 4) {
            et_otp.requestFocus();
            et_otp.setError(getString(R.string.please_enter_4_digit_otp));
        } else {
            validatePasswords();
        }
    }

}
