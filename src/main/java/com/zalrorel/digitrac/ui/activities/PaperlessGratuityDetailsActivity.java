/*
 * Shows the gratuity details screen from activity_paperless_gratuity_details with a fixed
 * "Gratuity Details" title. It listens on the event bus on the main thread, and its submit button
 * is wired through the generated view binding.
 */
package com.zalrorel.digitrac.ui.activities;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrorel.digitrac.R;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import events.EventMessage;
import app.util3.AppUtils;
import app.util3.AppUtils2;

import app.ui.ProgressBaseActivity;
public class PaperlessGratuityDetailsActivity extends ProgressBaseActivity {
    Context context;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private String logTag = AppUtils.getTag(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paperless_gratuity_details);
        ButterKnife.bind(this);
        context = this;
        setSupportActionBar(toolbar);
        new AppUtils2().setupActionBar(this, "Gratuity Details");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        BaseBundle b = event.getBundle();
        // A bundle-less event shows the "Try Again..." dialog. Only ResponceInsertExpenseVocher
        // events that carry a bundle reach the next branch.
        if (b == null) {
            AppUtils.showMessageDialog(this.context, "Try Again...", "S");
        } else if (event.type == EventMessage.EventType.ResponceInsertExpenseVocher) {
            b.getString("Responce").toString();
        }
    }

    @OnClick({R.id.btn_submit})
    void onClickBtnSubmit() {

    }

}
