/*
 * Menu screen that opens ComplianceViewActivity for one of two ESIC card types. onCreate inflates
 * the binding, sets up the toolbar and wires each text item to start the viewer with an "Esic"
 * extra of "Esic" or "ESICMedicals", the exact strings the viewer matches on.
 */
package com.zalrorel.digitrac.kotlinmodule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.EsicDashboardBinding;
import app.util3.AppUtils2;

import com.zalrorel.digitrac.R;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardESIC extends AppCompatActivity {
    public Context appContext;
    public EsicDashboardBinding binding;

    /**
     * Reads the toolbar from the binding, so it must run after inflation; the navigation icon
     * behaves like the back button.
     */
    private final void initToolbar() {
        setSupportActionBar(getBinding().toolbar);
        new AppUtils2().setTitle(this, getString(R.string.esic_card_details));
        getBinding().toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                DashboardESIC.onToolbarNavigate(DashboardESIC.this, view);
            }
        });
    }
    private static final void onToolbarNavigate(
            DashboardESIC activity, View view) {
        activity.onBackPressed();
    }

    private static final void openEsicCards(DashboardESIC activity, View it) {
        Intent esicCard=new Intent(activity, ComplianceViewActivity.class);
        // The value "Esic" makes the viewer fetch the plain ESIC card and set its ESIC title.
        esicCard.putExtra("Esic", "Esic");
        activity.startActivity(esicCard);
    }

    private static final void openEsicMedicals(DashboardESIC activity, View it) {
        Intent esicMedicals=new Intent(activity, ComplianceViewActivity.class);
        // "ESICMedicals" selects the ESIC medical card; any other value would make the viewer fall
        // back to the UAN card.
        esicMedicals.putExtra("Esic", "ESICMedicals");
        activity.startActivity(esicMedicals);
    }

    public final void setAppContext(Context context) {
        this.appContext = context;
    }

    public final void setBinding(EsicDashboardBinding esicDashboardBinding) {
        this.binding = esicDashboardBinding;
    }

    /**
     * Lateinit-style accessor that throws until onCreate stores the inflated binding; the return
     * null is never reached.
     */
    public final EsicDashboardBinding getBinding() {
        EsicDashboardBinding esicDashboardBinding = this.binding;
        if (esicDashboardBinding != null) {
            return esicDashboardBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppContext(this);
        EsicDashboardBinding inflate = EsicDashboardBinding.inflate(getLayoutInflater());
        setBinding(inflate);
        setContentView(getBinding().getRoot());
        // Runs after setContentView because initToolbar needs the binding's toolbar.
        initToolbar();
        getBinding().txtESICCard.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                DashboardESIC.openEsicCards(DashboardESIC.this, view);
            }
        });
        getBinding().txtESICMedicalCard.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                DashboardESIC.openEsicMedicals(DashboardESIC.this, view);
            }
        });
    }
}
