package com.brinotra.status.adapter;

import android.content.Context;

import com.brinotra.status.settings.intarface.Onclick;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The second status tab's categories, shown as MainAdapter shows the first tab's.
 */
public class SecondAdapter extends MainAdapter {
    public SecondAdapter(ArrayList<HashMap<String, String>> list, Context context, Onclick onclick) {
        super(list, context, onclick);
    }
}
