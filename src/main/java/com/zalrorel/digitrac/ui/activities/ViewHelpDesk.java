/*
 * Abstract activity that declares no members and adds nothing to AppCompatActivity.
 */
package com.zalrorel.digitrac.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ViewHelpDesk extends AppCompatActivity
{
}
