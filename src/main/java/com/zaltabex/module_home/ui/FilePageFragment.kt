/*
 * The files tab page. Once its view exists, it puts a FilesFragment into file_container, built
 * from the list MediaUtils.getLocalMusic returns. The list is read each time the view is created,
 * so files added later show up only on a new view.
 */
package com.zaltabex.module_home.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.ll.module_audioclip.ui.works.FilesFragment
import com.ll.module_audioclip.util.MediaUtils
import com.zaltabex.module_home.R

/**
 * The files page: the device's audio files in FilesFragment.
 */
@Route(path = "/home/route/FILE_PAGE")
class FilePageFragment : Fragment(R.layout.fragment_file_page) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // replace rather than add, so a recreated view leaves one FilesFragment in the container,
        // not two.
        childFragmentManager.beginTransaction()
            .replace(R.id.file_container, FilesFragment(MediaUtils.getLocalMusic(requireContext())))
            .commit()
    }
}
