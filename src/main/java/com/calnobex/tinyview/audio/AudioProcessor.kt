package com.calnobex.tinyview.audio

import com.calnobex.tinyview.Processor
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File
import java.util.Locale

/**
 * Audio jobs run through ffmpeg, one at a time on the calling thread (call it off the main
 * thread). Times are in milliseconds. Each returns Processor.success(output) or
 * Processor.failure(reason); the output format follows the output file's suffix.
 */
object AudioProcessor {

    private const val MIN_SPEED = 0.25f
    private const val MAX_SPEED = 4.0f

    fun convert(input: String, output: String): Processor {
        return run(listOf(input), output, "-i", input, "-vn", output)
    }

    fun clip(input: String, startMs: Long, endMs: Long, output: String): Processor {
        if (startMs < 0 || endMs <= startMs) return Processor.failure("无效的剪辑范围")
        return run(
            listOf(input), output,
            "-i", input, "-ss", seconds(startMs), "-t", seconds(endMs - startMs), "-vn", output
        )
    }

    /**
     * ffmpeg's atempo takes 0.5..2.0 each, so a speed outside that is a chain: 4.0 is
     * atempo=2.0,atempo=2.0 and 0.25 is atempo=0.5,atempo=0.5.
     */
    fun speed(input: String, speed: Float, output: String): Processor {
        if (!(speed in MIN_SPEED..MAX_SPEED)) return Processor.failure("速度超出范围: $speed")
        val filters = mutableListOf<String>()
        var rest = speed.toDouble()
        while (rest > 2.0) {
            filters.add("atempo=2.0")
            rest /= 2.0
        }
        while (rest < 0.5) {
            filters.add("atempo=0.5")
            rest /= 0.5
        }
        filters.add(String.format(Locale.US, "atempo=%.6f", rest))
        return run(listOf(input), output, "-i", input, "-filter:a", filters.joinToString(","), "-vn", output)
    }

    /**
     * The audio of a video, in the range; a video with no audio stream fails.
     */
    fun extraction(videoInput: String, startMs: Long, endMs: Long, output: String): Processor {
        if (startMs < 0 || endMs <= startMs) return Processor.failure("无效的提取范围")
        return run(
            listOf(videoInput), output,
            "-i", videoInput, "-ss", seconds(startMs), "-t", seconds(endMs - startMs),
            "-vn", "-map", "0:a:0", output
        )
    }

    /**
     * Joins the inputs in order with the concat filter.
     */
    fun splice(inputs: List<String>, output: String): Processor {
        if (inputs.isEmpty()) return Processor.failure("拼接列表为空")
        val args = mutableListOf<String>()
        inputs.forEach { args.add("-i"); args.add(it) }
        val streams = inputs.indices.joinToString("") { "[$it:a:0]" }
        args.addAll(
            listOf(
                "-filter_complex", "${streams}concat=n=${inputs.size}:v=0:a=1[out]",
                "-map", "[out]", output
            )
        )
        return run(inputs, output, *args.toTypedArray())
    }

    private fun seconds(ms: Long): String = String.format(Locale.US, "%.3f", ms / 1000.0)

    private fun run(inputs: List<String>, output: String, vararg args: String): Processor {
        inputs.firstOrNull { !File(it).isFile }?.let { return Processor.failure("文件不存在: $it") }
        val outFile = File(output)
        outFile.parentFile?.mkdirs()
        val command = arrayOf("ffmpeg", "-y", *args)
        val code = try {
            RxFFmpegInvoke.getInstance().runCommand(command)
        } catch (e: Exception) {
            return Processor.failure(e.message ?: e.toString())
        }
        if (code != 0 || !outFile.isFile || outFile.length() == 0L) {
            return Processor.failure("ffmpeg 执行失败: $code")
        }
        return Processor.success(outFile.absolutePath)
    }
}
