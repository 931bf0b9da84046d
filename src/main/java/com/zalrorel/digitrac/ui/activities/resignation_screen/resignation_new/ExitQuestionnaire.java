/*
 * Collects five radio-button answers and a free-text exit remark, checks that each is filled, and
 * posts them with the stored associate id to the onboarding API. onCreate inflates and stores the
 * view binding. Every other method reaches views through getBinding, so the binding must be set
 * before listeners or the toolbar are touched. Tapping submit runs submitQuestionnaire, which
 * validates in question order, shows a progress indicator and enqueues the request. On reply it
 * shows the server message and closes the screen only when the status reads success.
 */
package com.zalrorel.digitrac.ui.activities.resignation_screen.resignation_new;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.request_api.ExitQuestionnaireRequestModel;
import com.zalrorel.digitrac.webservice_api.request_api.ExitQuestionnaireResponseModel;

import app.activity.AppUpdateActivity;
import api.ApiClient;
import api.FailureLoggingCallback;
import app.ui.binding.ExitQuestionnaireBinding;
import app.ui.binding.NavToolbarBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util3.AppUtils;
import app.util.AlertHelper;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public final class ExitQuestionnaire extends AppUpdateActivity {
    /**
     * Set once in onCreate; getBinding throws if it is read before that.
     */
    public ExitQuestionnaireBinding binding;

    private void submitQuestionnaire() {
        ExitQuestionnaireBinding binding2 = getBinding();

        // getCheckedRadioButtonId gives -1 when nothing in the group is checked, so the lookup
        // yields null and the answer becomes an empty string, which the checks below reject.
        TextView textView1 = (RadioButton) binding2.radioGroup.findViewById(binding2.radioGroup.getCheckedRadioButtonId());
        String q1ans = textView1 != null && textView1.getText() != null ? textView1.getText().toString() : "";

        TextView textView2 = (RadioButton) binding2.radioGroupPf.findViewById(binding2.radioGroupPf.getCheckedRadioButtonId());
        String q2ans = textView2 != null && textView2.getText() != null ? textView2.getText().toString() : "";

        TextView textView3 = (RadioButton) binding2.radioGroupPension.findViewById(binding2.radioGroupPension.getCheckedRadioButtonId());
        String q3ans = textView3 != null && textView3.getText() != null ? textView3.getText().toString() : "";

        TextView textView4 = (RadioButton) binding2.radioGroupExitTerm4.findViewById(binding2.radioGroupExitTerm4.getCheckedRadioButtonId());
        String q4ans = textView4 != null && textView4.getText() != null ? textView4.getText().toString() : "";

        TextView textView5 = (RadioButton) binding2.radioGroupExitTerm5.findViewById(binding2.radioGroupExitTerm5.getCheckedRadioButtonId());
        String q5ans = textView5 != null && textView5.getText() != null ? textView5.getText().toString() : "";

        final String q6ans;

        // Checks run in question order and stop at the first gap, so only one message shows per
        // tap; the remark is checked last.
        if (q1ans.length() == 0) {
            AlertHelper.Companion.showMessage(this, "Please select your choice for first question.");
        } else if (q2ans.length() == 0) {
            AlertHelper.Companion.showMessage(this, "Please select your choice for second question.");
        } else if (q3ans.length() == 0) {
            AlertHelper.Companion.showMessage(this, "Please select your choice for third question.");
        } else if (q4ans.length() == 0) {
            AlertHelper.Companion.showMessage(this, "Please select your choice for fourth question.");
        } else if (q5ans.length() == 0) {
            AlertHelper.Companion.showMessage(this, "Please select your choice for fifth question.");
        } else if ((binding2.term6Input.getText().length() == 0)) {
            AlertHelper.Companion.showMessage(this, "Please enter exit remark.");

        } else {
            showProgress(this);

            String gNETAssociateID = AppUtils.getStringPreference(this, "GnetAssociateID");
            q6ans = binding2.term6Input.getText().toString();
            // Throws if the stored id is null, before any request is built.
            Intrinsics.checkNotNullExpressionValue(gNETAssociateID, "getSharedPreferences(\n  \u2026ciateID\n                )");

            ExitQuestionnaireRequestModel exitQuestionnaireRequestModel = new ExitQuestionnaireRequestModel(q1ans, q2ans, q3ans, q4ans, q5ans, q6ans, gNETAssociateID);

            ApiClient.getOnboardingApi().submitExitQuestionnaire(exitQuestionnaireRequestModel).enqueue(new FailureLoggingCallback<ExitQuestionnaireResponseModel>() {

                @Override
                public void onFailure(Call<ExitQuestionnaireResponseModel> call, Throwable th) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(th, "t");
                    super.onFailure(call, th);
                    // Progress is hidden after the base callback handles the failure; the screen
                    // stays open so the user can tap submit again.
                    hideProgress();
                }

                @Override
                public void onResponse(Call<ExitQuestionnaireResponseModel> call, Response<ExitQuestionnaireResponseModel> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    hideProgress();
                    // The server message is shown whatever the status; a missing body or message
                    // shows an empty alert.
                    AlertHelper.Companion.showMessage(ExitQuestionnaire.this, response.body() != null && response.body().getMessage() != null ? response.body().getMessage() : "");
                    ExitQuestionnaireResponseModel body = response.body();
                    // Both sides are lower-cased with Locale.ROOT, so "SUCCESS" and "success" both
                    // finish the activity; a null body or status gives null, which never matches
                    // and keeps the screen open.
                    String status = body != null && body.getStatus() != null ? body.getStatus().toLowerCase(Locale.ROOT) : null;
                    if (Intrinsics.areEqual(status, "Success".toLowerCase(Locale.ROOT))) {
                        finish();
                    }
                }
            });
        }
    }

    private void bindClickListeners() {
        getBinding().buttonBar.btnSubmit.setOnClickListener(
                v -> {
                    submitQuestionnaire();
                });
    }

    public final ExitQuestionnaireBinding getBinding() {
        ExitQuestionnaireBinding binding2 = this.binding;
        if (binding2 != null) {
            return binding2;
        }
        // Throws for an unset binding, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(ExitQuestionnaireBinding exitQuestionnaireBinding) {
        Intrinsics.checkNotNullParameter(exitQuestionnaireBinding, "<set-?>");
        this.binding = exitQuestionnaireBinding;
    }

    private void setupToolbar() {
        NavToolbarBinding toolbarBinding = getBinding().toolbar;
        toolbarBinding.headingText.setText(R.string.exit_questionnaire);
        toolbarBinding.leftNavIcon.setVisibility(View.GONE);
        toolbarBinding.rightNavIcon.setVisibility(View.GONE);
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "this@ExitQuestionnaire.window");
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        window.setStatusBarColor(getResources().getColor(R.color.colorpurple));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is stored before setContentView and before listener and toolbar setup, since
        // all of these go through getBinding.
        ExitQuestionnaireBinding inflate = ExitQuestionnaireBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        setBinding(inflate);
        setContentView(getBinding().getRoot());
        bindClickListeners();
        setupToolbar();
    }
}
