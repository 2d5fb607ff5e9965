/*
 * Implements the okio FileHandle operations on one RandomAccessFile. Every operation is
 * synchronized on the handle, so a seek and the read or write that follows it cannot interleave
 * with another call that moves the shared file pointer.
 */
package app.io

import java.io.RandomAccessFile
import okio.FileHandle

/** 使用 [RandomAccessFile] 实现的文件句柄 */
class RandomAccessFileHandle(
    readWrite: Boolean,
    val file: RandomAccessFile,
) : FileHandle(readWrite) {

    @Synchronized override fun protectedRead( // 同步实现文件读取
        fileOffset: Long, // 文件起始位置
        array: ByteArray, // 存储读取数据的字节数组
        arrayOffset: Int, // 字节数组的起始位置
        byteCount: Int, // 读取的字节数
    ): Int {
        // 设置文件指针位置为指定的偏移量
        file.seek(fileOffset)

        var totalBytesRead = 0 // 记录总共读取的字节数
        // 循环读取指定数量的字节
        while (totalBytesRead < byteCount) {
            // 从文件中读取数据到字节数组中
            val bytesRead = file.read(array, arrayOffset + totalBytesRead, byteCount - totalBytesRead)
            // 如果读取到的字节数为 -1，表示已达到文件末尾
            if (bytesRead == -1) {
                // Returns -1 only when end of file is hit before any byte is read; otherwise break
                // leaves the loop and the partial count is returned below.
                return when {
                    totalBytesRead == 0 -> -1 // 如果第一次读取就到达文件末尾，返回 -1
                    else -> break // 如果已经读取到一些数据，则结束循环
                }
            }
            totalBytesRead += bytesRead // 更新总共读取的字节数
        }
        return totalBytesRead // 返回实际读取的字节数
    }

    @Synchronized override fun protectedWrite( // 同步实现文件写入
        fileOffset: Long, // 文件起始位置
        array: ByteArray, // 要写入的字节数组
        arrayOffset: Int, // 字节数组的起始位置
        byteCount: Int, // 写入的字节数
    ) {
        file.seek(fileOffset) // 设置文件指针位置为指定的偏移量
        file.write(array, arrayOffset, byteCount) // 将字节数组写入到文件中
    }

    @Synchronized override fun protectedFlush() { // 同步实现文件刷新
        file.fd.sync() // 同步文件描述符，确保所有缓冲数据写入到磁盘
    }

    /**
     * Growing writes zero bytes from the current end, so with a size of 10 and a target of 16 it
     * writes 6 zeros at offset 10; shrinking or keeping the same size uses setLength.
     */
    @Synchronized override fun protectedResize(size: Long) {
        val currentSize = size()
        val delta = size - currentSize
        if (delta > 0) {
            // Calling protectedWrite here re-enters the same monitor, which is allowed because it
            // is held by the current thread.
            protectedWrite(currentSize, ByteArray(delta.toInt()), 0, delta.toInt())
        } else {
            file.setLength(size)
        }
    }

    @Synchronized override fun protectedSize(): Long = file.length() // 同步实现获取文件大小

    @Synchronized override fun protectedClose() { // 同步实现关闭文件句柄
        file.close() // 关闭文件
    }
}
