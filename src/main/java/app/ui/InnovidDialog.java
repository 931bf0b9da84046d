/*
 * Shows a titleless dialog that greets the user by name and displays a given message. Its submit
 * button opens the sign-up screen and closes the hosting activity. The constructor only stores its
 * arguments. Views are looked up and filled in onCreate, which the Dialog framework runs when the
 * dialog is first shown.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.module.registration.DigiSignUpActivity;

public class InnovidDialog extends Dialog implements
        android.view.View.OnClickListener {

    Context context;
    InnovidDialog owner;
    String userName;
    String message;
    TextView submitButton, welcomeTextView, innovidTextView;


    public InnovidDialog(Context context, InnovidDialog owner, String message, String userName) {
        super(context);
        this.context = context;
        this.owner = owner;
        this.message = message;
        this.userName = userName;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnsubmit:
                // The context must be an Activity, because the next line casts it to finish the
                // screen that showed this dialog; any other Context would throw ClassCastException
                // there.
                this.context.startActivity(new Intent(context, DigiSignUpActivity.class));
                ((Activity) context).finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to run before setContentView, since Android refuses window feature requests
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_innovid);
        submitButton = (TextView) findViewById(R.id.btnsubmit);
        welcomeTextView = (TextView) findViewById(R.id.welcomescreen);
        innovidTextView = (TextView) findViewById(R.id.txtinnovid);
        // Builds the welcome resource, a space, the name, a space and the to_innovsource resource;
        // a null userName shows up as the text null.
        welcomeTextView.setText(context.getString(R.string.welcome) + " " + userName + " " + context.getString(R.string.to_innovsource));
        innovidTextView.setText(message);
        submitButton.setOnClickListener(this);
    }


}
