/*
 * ButterKnife Unbinder for FaceRecognition. The constructor looks up the required toolbar view
 * under source by id, and unbind does nothing.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.Utils;
public class FaceRecognition_ViewBinding implements Unbinder {
  public FaceRecognition_ViewBinding(FaceRecognition target, View source) {
    Toolbar toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    throw null;
  }

  @Override
  public void unbind() {
  }
}
