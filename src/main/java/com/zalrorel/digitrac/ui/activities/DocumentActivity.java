/*
 * Abstract base that adds DocumentClickListener to ProgressBaseActivity and declares nothing of
 * its own.
 */
package com.zalrorel.digitrac.ui.activities;

import listeners.DocumentClickListener;
import app.ui.ProgressBaseActivity;
public abstract class DocumentActivity extends ProgressBaseActivity implements DocumentClickListener {
}
