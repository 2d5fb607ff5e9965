package app.io

import java.io.IOException
import java.io.InputStream
import okio.Buffer
import okio.Source
import okio.Timeout

/** 内部使用的 [Source] 实现，用于从 [InputStream] 读取数据 */
internal open class InputStreamSource(
  private val stream: InputStream,
  private val timeout: Timeout
) : Source {
  override fun read(sink: Buffer, byteCount: Long): Long {
    // 如果要读取的字节数为 0，则直接返回 0
    if (byteCount == 0L) return 0L
    // 如果要读取的字节数小于 0，则抛出异常
    require(byteCount >= 0) { "byteCount < 0: $byteCount" }

    // Android can surface a failed getsockname as an AssertionError with a cause; it is rethrown
    // as IOException so callers see an I/O failure.
    try {
      // 如果超时，则抛出异常
      timeout.throwIfReached()
      // 计算实际要读取的字节数，不能超过一个段的大小
      val maxToCopy = minOf(byteCount, SEGMENT_SIZE).toInt()
      // stream.read may fill fewer than maxToCopy bytes; only bytesRead of them reach sink.
      val bytes = ByteArray(maxToCopy)
      // 从 InputStream 中读取数据
      val bytesRead = stream.read(bytes, 0, maxToCopy)
      // 如果读取到 -1，表示已到达流的末尾
      if (bytesRead == -1) return -1
      // 将读取的数据写入 sink
      sink.write(bytes, 0, bytesRead)
      // 返回读取的字节数
      return bytesRead.toLong()
    } catch (e: AssertionError) {
      // 如果是 Android 上的 getsockname 错误，则抛出 IOException
      if (e.cause != null && e.message?.contains("getsockname failed") == true) throw IOException(e)
      throw e // 否则抛出异常
    }
  }

  override fun timeout(): Timeout = timeout // 返回超时对象

  override fun close() = stream.close() // 关闭 InputStream

  override fun toString() = "source($stream)" // 返回 Source 的字符串表示

  private companion object {
    const val SEGMENT_SIZE = 8192L
  }
}
