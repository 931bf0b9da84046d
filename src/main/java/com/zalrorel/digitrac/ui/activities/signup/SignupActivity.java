/*
 * Declares an empty abstract AppCompatActivity subclass that adds no members of its own.
 */
package com.zalrorel.digitrac.ui.activities.signup;

import androidx.appcompat.app.AppCompatActivity;

public abstract class SignupActivity extends AppCompatActivity {}
