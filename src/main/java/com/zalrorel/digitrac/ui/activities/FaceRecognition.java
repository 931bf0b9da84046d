/*
 * Declares an abstract AppCompatActivity subclass that adds no members.
 */
package com.zalrorel.digitrac.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

public abstract class FaceRecognition extends AppCompatActivity {
}
