/*
 * Subclasses FileProvider with no added behaviour, so it behaves as a plain FileProvider.
 */
package com.ll.module_voice.provider

import androidx.core.content.FileProvider

class VoiceFileProvider : FileProvider()
