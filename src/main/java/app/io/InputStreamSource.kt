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

    try {
      // 如果超时，则抛出异常
      timeout.throwIfReached()
      // 获取可写入的段
      val tail = sink.writableSegment(1)
      // 计算实际要读取的字节数，不能超过段的可用空间
      val maxToCopy = minOf(byteCount, (Segment.SIZE - tail.limit).toLong()).toInt()
      // 从 InputStream 中读取数据到段中
      val bytesRead = stream.read(tail.data, tail.limit, maxToCopy)
      if (bytesRead == -1) {
        // 如果读取到 -1，表示已到达流的末尾
        if (tail.pos == tail.limit) {
          // 如果段是空的，则将其从缓冲区中移除
          sink.head = tail.pop()
          SegmentPool.recycle(tail)
        }
        return -1 // 返回 -1 表示没有更多数据可读
      }
      // 更新段的限制
      tail.limit += bytesRead
      // 更新 sink 的大小
      sink.size += bytesRead.toLong()
      // 返回读取的字节数
      return bytesRead.toLong()
    } catch (e: AssertionError) {
      // 如果是 Android 上的 getsockname 错误，则抛出 IOException
      if (e.isAndroidGetsocknameError) throw IOException(e)
      throw e // 否则抛出异常
    }
  }

  override fun timeout(): Timeout = timeout // 返回超时对象

  override fun close() = stream.close() // 关闭 InputStream

  override fun toString() = "source($stream)" // 返回 Source 的字符串表示
}
