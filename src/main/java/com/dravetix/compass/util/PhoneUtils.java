/*
 * Computes a screen measure from the width-to-height ratio and a per-model number read from a JSON
 * raw resource keyed by Build.MODEL. getInchHeight looks up the model through getModelMap, which
 * reads the resource with getString and parses it with JsonUtils.
 */
package com.dravetix.compass.util;

import android.content.Context;
import android.os.Build;

import com.dravetix.compass.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Map;

public class PhoneUtils {

    static private float inchHeight;
    /**
     * Default used when the model is absent; being static, a value found for the model replaces it
     * for all later calls.
     */
    static private float mmPerPx = 5F;

    static public float getInchHeight(int w, int h, Context context) {
        String phoneModel = Build.MODEL;

        if( getModelMap(context)!=null && getModelMap(context).containsKey(phoneModel) )
            mmPerPx = Float.parseFloat( getModelMap(context).get(phoneModel)+"" );

        // Result is mmPerPx divided by sqrt(1 + (w/h)^2); for w=9, h=16 and the default 5, wk is
        // about 1.316 and the result about 4.36.
        float wk = 1+(float)Math.pow((float) w/(float) h,2);
        inchHeight = (float)Math.sqrt((float) Math.pow(mmPerPx,2)/wk);
        return inchHeight;
    }

    static public Map<String,Object> getModelMap( Context context ){
        Map<String,Object> map;

        // The resource is reopened and reparsed on every call, and getInchHeight may call this up
        // to three times.
        InputStream inputStream = context.getResources().openRawResource(R.raw.model);
        String json = getString(inputStream);
        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        map = JsonUtils.getDataMap(json);

        return map;
    }

    //将输入流按 UTF-8 读取为字符串
    static public String getString(InputStream inputStream){
        InputStreamReader inputStreamReader;

        try {
            inputStreamReader = new InputStreamReader(inputStream,"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }

        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;

        try {
            // Appends a newline after every line, including the last.
            while ((line = reader.readLine())!=null){
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
            return inputStream.toString();
        }
        return sb.toString();
    }

}
