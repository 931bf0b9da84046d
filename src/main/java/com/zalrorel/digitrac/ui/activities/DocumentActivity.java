package com.zalrorel.digitrac.ui.activities;

import listeners.DocumentClickListener;
import common.BaseActivity;

public abstract class DocumentActivity extends BaseActivity implements DocumentClickListener {
}
