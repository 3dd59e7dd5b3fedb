/*
 * Reads audio entries from the device's external MediaStore and turns each row into an Info
 * holding display strings. getLocalMusic queries a fixed column projection, converts duration,
 * size and modification time to text through TimeUtils and SimpleDateFormat, and returns the rows
 * with higher IDs first. getMimeType guesses a MIME type from a file name through the JDK's file
 * name map.
 */
package com.ll.module_audioclip.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;

import com.ll.module_audioclip.entity.Info;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MediaUtils {

    /**
     * Columns are looked up by name through this array, so its order matters only as the index
     * used in the reads below.
     */
    private static final String[] PROGECTION = {
            MediaStore.Audio.Media._ID,//0  id
            MediaStore.Audio.Media.DISPLAY_NAME,//1  名字
            MediaStore.Audio.Media.DATA,//2   路径
            MediaStore.Audio.Media.DURATION,//3  时长
            MediaStore.Audio.Media.MIME_TYPE,//4  类型
            MediaStore.Audio.Media.SIZE,//5  大小
            MediaStore.Audio.Media.DATE_MODIFIED,//6  修改时间
            MediaStore.Audio.Media.ALBUM_ID,//7 专辑ID
    };

    public static List<Info> getLocalMusic(Context context) {
        List<Info> dataList = new ArrayList<>();
        //创建一个日期格式对象
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Cursor cursor = null;
        try {
            // Keeps rows whose duration is zero or more, sorted by _ID descending so higher IDs
            // come first.
            String where = MediaStore.Audio.Media.DURATION + ">=0";
            cursor = context.getContentResolver().query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    PROGECTION,
                    where,
                    null,
                    MediaStore.Audio.Media._ID + " DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Each row has its own try, so one bad row is logged and skipped while the
                    // scan continues.
                    try {
                        String data = cursor.getString(cursor.getColumnIndex(PROGECTION[2]));
                        String name = cursor.getString(cursor.getColumnIndex(PROGECTION[1]));
                        int id = cursor.getInt(cursor.getColumnIndex(PROGECTION[0]));
                        long duration = cursor.getLong(cursor.getColumnIndex(PROGECTION[3]));//duration 毫秒单位，转换成具体时间
                        cursor.getString(cursor.getColumnIndex(PROGECTION[4]));
                        long size = cursor.getLong(cursor.getColumnIndex(PROGECTION[5]));
                        long modifyTime = cursor.getLong(cursor.getColumnIndex(PROGECTION[6]));
                        ContentUris.withAppendedId(
                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                id);
                        try {
                            cursor.getInt(cursor.getColumnIndex(PROGECTION[7]));
                        } catch (Exception e) {
                            Log.d("音频封面图失败", e.toString());
                        }
                        // DATE_MODIFIED is in seconds, hence the multiply by 1000 before
                        // formatting as yyyy-MM-dd.
                        String time = format.format(new Date(modifyTime * 1000));
                        // Size goes from bytes to megabytes with one decimal, e.g. 5242880 bytes
                        // gives 5.0Mb; duration goes from milliseconds to whole seconds, e.g.
                        // 125000 gives 2分5秒.
                        Info info = new Info(name, data, "",
                                String.format("%.1f", size / 1024f / 1024f) + "Mb",
                                TimeUtils.getHourMinSecondTime((int) duration / 1000),
                                time, false);
                        dataList.add(info);
                    } catch (Exception e) {
                        Log.d("cursor--->音频扫描失败：", e.toString());
                    }
                }
            }
            // The cursor is closed here on the normal path, and in the catch when the query or the
            // loop setup throws.
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            Log.d("音频扫描失败：", e.toString());
            if (cursor != null) {
                cursor.close();
            }
        }
        // Returns an empty list when nothing matches or the query fails.
        return dataList;
    }

    public static String getMimeType(File file) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        // Only the name's extension is consulted; an unknown extension gives null.
        return fileNameMap.getContentTypeFor(file.getName());
    }
}
