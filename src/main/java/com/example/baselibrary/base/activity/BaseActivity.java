package com.example.baselibrary.base.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that set their own content view.
 */
public class BaseActivity extends AppCompatActivity {
}
