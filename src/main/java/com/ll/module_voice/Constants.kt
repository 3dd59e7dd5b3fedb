/*
 * Holds the module's shared voice lists and two Context helpers that make saved audio visible to
 * the device's media store. TtsAdapter is built on ttstypes, and soundtypes lists the change
 * page's voices. scanningFile only asks the media scanner to index one path. MoveFileToAudio, on
 * Android 10 and above, creates a new MediaStore audio entry under Music and copies the file's
 * bytes into it; older versions only scan the path.
 */
package com.ll.module_voice

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.ll.module_voice.entity.SoundType
import com.ll.module_voice.entity.TtsType
import java.io.File

/**
 * Each entry pairs an image, a label and a voice key; TtsAdapter is constructed with this list, so
 * edits here reach its rows.
 */
var ttstypes= mutableListOf(
    TtsType(R.mipmap.aa_hecheng_img2,"女青","xiaoqi"),
    TtsType(R.mipmap.aa_hecheng_img6,"女青","vixy"),
    TtsType(R.mipmap.aa_hecheng_img5,"男青","xiaoyu"),
    TtsType(R.mipmap.aa_hecheng_img6,"女青","xiaoyan"),
    TtsType(R.mipmap.aa_hecheng_img1,"女青","xiaoqian"),
    TtsType(R.mipmap.aa_hecheng_img10,"女青","xiaorong"),
    TtsType(R.mipmap.aa_hecheng_img4,"女青","xiaolin"),
    TtsType(R.mipmap.aa_hecheng_img1,"女青","xiaomei"),
    TtsType(R.mipmap.aa_hecheng_img5,"男青","vixf"),
    TtsType(R.mipmap.aa_hecheng_img8,"男青","xiaokun"),
    TtsType(R.mipmap.aa_hecheng_img5,"男青","xiaoqiang"),
    TtsType(R.mipmap.aa_hecheng_img2,"女青","vixying"),
    TtsType(R.mipmap.aa_hecheng_img9,"男童","xiaoxin"),
    TtsType(R.mipmap.aa_hecheng_img6,"女童","nannan"),
    TtsType(R.mipmap.aa_hecheng_img3,"男老","vils"),
    TtsType(R.mipmap.aa_hecheng_img10,"女青(英)","vimary"),
    TtsType(R.mipmap.aa_hecheng_img9,"男青(英)","henry"),
    TtsType(R.mipmap.aa_hecheng_img1,"女青(英)","catherine")
)

/**
 * The voices of the change page; ChangeVoiceActivity maps each type to its ffmpeg filter. Titles
 * start the saved file names, so they must not hold '_'.
 */
val soundtypes = mutableListOf(
    SoundType(R.mipmap.aa_hecheng_img1,"原声",0),
    SoundType(R.mipmap.aa_hecheng_img5,"男声",1),
    SoundType(R.mipmap.aa_hecheng_img2,"女声",2),
    SoundType(R.mipmap.aa_hecheng_img9,"童声",3),
    SoundType(R.mipmap.aa_hecheng_img8,"机器人",4),
    SoundType(R.mipmap.aa_hecheng_img10,"回声",5)
)

fun Context.scanningFile(path: String){
    MediaScannerConnection.scanFile(this, arrayOf(path), arrayOf("audio/*"), null)
}
fun Context.MoveFileToAudio(path: String) {

    val file: File = File(path)
    // From Android 10 a new MediaStore entry is created and filled with a copy, while the source
    // file is left where it is.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val name = path.substringAfterLast("/")
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "audio/*")
            put(MediaStore.Images.Media.TITLE, name)
            put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_MUSIC
            )
        }
        val resolver = contentResolver
        // If insert returns null, nothing is written and no error is raised.
        val uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
        if (uri != null) {
            resolver.openOutputStream(uri)?.use {
                // The whole file is read into memory before it is written out.
                it.write(file.readBytes())
            }
        }
    } else {
        // Before Android 10 the file is not moved or copied, only indexed where it already lies.
        MediaScannerConnection.scanFile(this, arrayOf(path), arrayOf("audio/*"), null)
    }

}
