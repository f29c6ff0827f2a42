/*
 * Groups file helpers: readable sizes, copies, deletes, whole-file reads, MD5 hex digests, Base64
 * decoding, existence checks, bitmap saving and a parallel directory-size count. The size count is
 * the part with shared state: getDirectorySize creates a thread pool and submits one FileSizeTask
 * for the root. Each accumulateSize puts one partial size into sizeQueue and may submit further
 * tasks, and the caller drains the queue until pendingTasks reaches zero. The copy, exists and
 * save helpers and deleteFile catch failures and report them through a boolean, the source path or
 * a log line; readFileBytes instead throws IOException.
 */
package com.dradevex.boba.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.jiongbull.jlog.JLog;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class FileUtils {
    /**
     * Tag for the timing line logged by readFileBytes.
     */
    private static final String logTag = FileUtils.class.getSimpleName();

    public static String formatFileSize(long fileSize) {//传入的参数为字节Byte
        String fileSizeString = null;//返回的单位自适应的文件大小
        // Picks the largest unit the size reaches, in steps of 1024, and truncates to two decimals
        // rather than rounding: 1536 bytes is 1.5, and "1.5000" cut at index 1+3 gives "1.50KB".
        // Sizes below 1024, negatives included, print as whole bytes.
        if (fileSize >= 1073741824) {
            int Gindex = String.valueOf(fileSize / 1024f / 1024f / 1024f).indexOf(".");
            fileSizeString = ((fileSize / 1024f / 1024f / 1024f) + "000").substring(0, Gindex + 3) + "GB";
        } else if (fileSize >= 1048576) {

            //保留小数点后两位
            int MIndex = String.valueOf(fileSize / 1024f / 1024f).indexOf(".");
            fileSizeString = ((fileSize / 1024f / 1024f) + "000").substring(0, MIndex + 3) + "MB";
        } else if (fileSize >= 1024) {
            int KIndex = String.valueOf(fileSize / 1024f).indexOf(".");
            fileSizeString = ((fileSize / 1024f) + "000").substring(0, KIndex + 3) + "KB";
        } else if (fileSize < 1024) {
            fileSizeString = Long.toString(fileSize) + "B";
        }
        return fileSizeString;
    }

    public static String copyFileToDir(String path, String targetDir) {
        // Returned unchanged when the source is missing or any step fails, so a failure and a
        // skipped copy both give back the source path.
        String newPath = path;
        int bytesum = 0; // 文件大小
        int byteread = 0; // 读取的字节数
        InputStream in = null;
        FileOutputStream fs = null;
        try {
            File oldPathFile = new File(path);
            String newPathFile;
            if (targetDir.endsWith(File.separator)) {
                newPathFile = targetDir + oldPathFile.getName();
            } else {
                newPathFile = targetDir + File.separator + oldPathFile.getName();
            }
            // Opening an output stream on the source itself would truncate it, so a target path
            // equal to the source returns early.
            if (newPathFile.equals(path)) {
                return path;
            }
            // If the folder cannot be made, opening the output throws and the catch leads to
            // returning the source path.
            new File(targetDir).mkdirs();

            if (oldPathFile.exists()) { // 文件存在时
                new File(newPathFile).createNewFile();
                in = new FileInputStream(path); // 读入原文件
                fs = new FileOutputStream(newPathFile);
                byte[] buffer = new byte[1444];
                while ((byteread = in.read(buffer)) != -1) {
                    bytesum += byteread; // 字节数 文件大小
                    fs.write(buffer, 0, byteread);
                }

                fs.close();
                in.close();
                return newPathFile;
            }
        } catch (Exception e) {

        } finally {
            try {
                if (in != null) in.close();
                if (fs != null) fs.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return newPath;
    }

    /**
     * True only when the source exists and every byte was copied; parent folders are made first,
     * and an existing target is overwritten.
     */
    public static boolean copyFile(String oldPath, String newPath) {
        InputStream inStream = null;
        FileOutputStream fs = null;
        try {

            int bytesum = 0;
            int byteread = 0;
            File oldPathFile = new File(oldPath);
            if (oldPathFile.exists()) { // 文件存在时
                // A newPath with no parent part makes getParentFile return null; the resulting
                // exception is caught and the method returns false.
                new File(newPath).getParentFile().mkdirs();
                inStream = new FileInputStream(oldPath); // 读入原文件
                fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[1444];
                while ((byteread = inStream.read(buffer)) != -1) {
                    bytesum += byteread; // 字节数 文件大小
                    fs.write(buffer, 0, byteread);
                }
                fs.flush();
                fs.close();
                inStream.close();
                return true;
            }
        } catch (Exception e) {

        } finally {
            try {
                if (inStream != null) inStream.close();
                if (fs != null) fs.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;

    }

    /**
     * Makes no folders, so dst's parent must already exist; an existing dst is truncated when its
     * stream opens.
     */
    public static boolean copyFileByChannel(File src, File dst) {// 使用文件通道的方式复制文件
        FileInputStream fi = null;
        FileOutputStream fo = null;
        FileChannel in = null;
        FileChannel out = null;
        try {
            fi = new FileInputStream(src);
            fo = new FileOutputStream(dst);
            in = fi.getChannel();// 得到对应的文件通道
            out = fo.getChannel();// 得到对应的文件通道
            // Asks transferTo for the whole source size from position 0, and returns true after
            // this one call.
            in.transferTo(0, in.size(), out);// 连接两个通道，并且从in通道读取，然后写入out通道
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fi != null) fi.close();
                if (in != null) in.close();
                if (fo != null) fo.close();
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * True only if the path existed and the delete succeeded; a directory that still has entries
     * cannot be removed this way.
     */
    public static boolean deleteFile(String path) {
        boolean ret = false;
        try {
            File file = new File(path);
            if (file != null && file.exists()) {
                ret = file.delete();
            }
        } catch (Exception e) {

        }
        return ret;
    }

    /**
     * An empty or missing path counts as success and returns true.
     */
    public static boolean deleteRecursively(String path) {
        boolean ret = true;
        if (TextUtils.isEmpty(path)) {
            return ret;
        }

        File focusFile = new File(path);
        if (!focusFile.exists()) {
            return ret;
        }
        // 判断是否是文件
        if (focusFile.isFile()) {
            ret = focusFile.delete();
        } else if (focusFile.isDirectory()) { // 否则如果它是一个目录
            // 声明目录下所有的文件 files[];
            File[] files = focusFile.listFiles();
            if (files != null) { // 目录无法列出时为null
                // Child deletes are not checked, but a child left behind keeps the folder
                // non-empty, so the folder's own delete then fails and the method returns false.
                for (File f : files) {// 遍历目录下所有的文件
                    // 判断是否是文件
                    if (f.isFile()) {
                        f.delete(); // 删除文件
                    } else if (f.isDirectory()) {
                        deleteRecursively(f.getAbsolutePath());// 递归调用删除文件夹
                    }
                }
            }
            ret = focusFile.delete();
        } else {
            // Something that exists but is neither a file nor a directory gives false.
            ret = false;
        }
        return ret;
    }

    public static String appendSeparator(String folderPath) {
        if (folderPath.endsWith(File.separator)) {
            return folderPath;
        } else {
            return folderPath + File.separator;
        }
    }


    /**
     * 把一个文件转化为byte字节数组。
     */
    public static byte[] readFileBytes(File file) throws IOException {
        InputStream in = null;
        long startTime = System.currentTimeMillis();
        byte[] fileBytes;
        try {
            in = new FileInputStream(file);
            // Opening the stream just before this throws FileNotFoundException for a missing file,
            // which reaches the caller; the array is sized from file.length() cast to int and
            // filled by one read call.
            fileBytes = new byte[(int) file.length()];
            in.read(fileBytes);
        } finally {
            try {
                if (in != null)
                    in.close();
            } catch (Exception e) {
            }
        }
        long endTime = System.currentTimeMillis();
        JLog.d(logTag, logTag + "->loadAFileToStringDE2 use: " + (endTime - startTime) + " ms");

        return fileBytes;
    }

    /**
     * Hashes buffer.array(), the whole backing array, whatever the buffer's position or limit, so
     * the buffer must be array-backed. The result is 32 lowercase hex digits, or "" if MD5 is
     * unavailable.
     */
    public static String computeMd5(ByteBuffer buffer) {
        String md5str = "";
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(ByteBuffer.wrap(buffer.array()));
            byte[] result = digest.digest();

            StringBuffer sb = new StringBuffer("");
            for (int i = 0; i < result.length; i++) {
                // Masking with 255 turns the signed byte into 0..255, so -1 becomes "ff", and the
                // padding keeps two digits per byte, so 10 becomes "0a".
                int b = result[i] & 255;
                if (b < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(b));
            }
            md5str = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5str;
    }


    /**
     * Hashes the password bytes in the default charset, then hashes the 32-character hex text of
     * that digest again; with mock set, the password is returned unchanged.
     */
    public static String doubleMd5(String password, boolean mock) {
        if (!mock) {
            String s1md5 = computeMd5(ByteBuffer.wrap(password.getBytes()));
            return computeMd5(ByteBuffer.wrap(s1md5.getBytes()));
        } else {
            return password;
        }
    }


    /**
     * Decodes with Base64.DEFAULT and builds the text in the default charset; malformed input
     * makes Base64.decode throw IllegalArgumentException.
     */
    public static String decodeBase64(String string) {
        return new String(Base64.decode(string.getBytes(), Base64.DEFAULT));
    }

    /**
     * False for a null or empty path.
     */
    public static boolean fileExists(String path) {
        boolean result = false;

        if (TextUtils.isEmpty(path) == false) {
            try {
                File file = new File(path);
                if (file != null && file.exists()) {
                    result = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return result;
    }

    public static boolean uriFileExists(String path) {
        boolean result = false;

        if (TextUtils.isEmpty(path) == false) {
            try {
                // Only the path part of the URI is checked; a URI with no path makes the File
                // constructor throw, which is caught and leaves false.
                File file = new File(Uri.parse(path).getPath());
                if (file != null && file.exists()) {
                    result = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return result;
    }

    //获取文件大小
    private static BlockingQueue<Long> sizeQueue = new ArrayBlockingQueue<Long>(500);
    /**
     * sizeQueue holds at most 500 entries, so a task that finds it full blocks in put until
     * getDirectorySize takes entries out; the executor is replaced on each getDirectorySize call
     * and shut down at its end.
     */
    private static ExecutorService executor;
    /**
     * Counts size tasks submitted but not yet finished; getDirectorySize stops once this is zero
     * and the queue is empty.
     */
    private static final AtomicLong pendingTasks = new AtomicLong();

    //提交计算文件的任务
    private static void submitSizeTask(File f) {
        // The count goes up before the task reaches the pool, so it cannot drop to zero while that
        // task is queued or running.
        pendingTasks.incrementAndGet();
        executor.execute(new FileSizeTask(f));
    }

    /**
     * For a directory, adds up only its direct files and submits one task per other entry; each
     * call puts exactly one value into the queue, which may be 0.
     */
    static void accumulateSize(File f) {
        long size = 0;
        if (f.isFile())
            size = f.length();
        else {
            File[] subdirs = f.listFiles();
            if (subdirs != null) {
                for (File s : subdirs) {
                    if (s.isFile())
                        size += s.length();
                    else
                        submitSizeTask(s);

                }
            }
        }
        try {
            // The size is put before the count is lowered, and child tasks were already counted
            // above, so the total is complete once the count is zero and the queue is drained.
            sizeQueue.put(size);
        } catch (Exception e) {
            // An interrupted put is rethrown as a RuntimeException on the pool thread.
            throw new RuntimeException(e);
        }
        pendingTasks.decrementAndGet();
    }

    /**
     * synchronized because executor, sizeQueue and pendingTasks are static and shared, so
     * overlapping calls would mix their counts. A plain file's total is its own length, and any
     * exception returns 0.
     */
    public static synchronized long getDirectorySize(String path) {
        try {
            // Makes a pool of 100 threads for each call; the finally block shuts it down.
            executor = Executors.newFixedThreadPool(100);
            submitSizeTask(new File(path));

            long totalSize = 0;
            while (pendingTasks.get() > 0 || sizeQueue.size() > 0) {

                // A task puts its size before it lowers pendingTasks, so the last size can be
                // taken while the count is still up: poll briefly and look again.
                Long currentSize = sizeQueue.poll(10, TimeUnit.MILLISECONDS);
                if (currentSize != null) {
                    totalSize += currentSize;
                }
            }
            return totalSize;
        } catch (Exception e) {

        } finally {
            executor.shutdown();
        }

        return 0;
    }

    /**
     * Saves as JPEG at quality 100.
     */
    public static boolean saveBitmap(Bitmap bitmap, String filePath) {
        return saveBitmapWithFormat(bitmap, filePath,
                Bitmap.CompressFormat.JPEG, 100);
    }

    /**
     * Returns false for a null bitmap or path and on any failure, including an OutOfMemoryError
     * while compressing.
     */
    public static boolean saveBitmapWithFormat(Bitmap bitmap, String filePath,
                                               Bitmap.CompressFormat f, int quality) {
        boolean result = false;
        if (bitmap != null && filePath != null) {
            ByteArrayOutputStream baos = null;
            BufferedOutputStream bos = null;
            FileOutputStream fos = null;
            try {
                baos = new ByteArrayOutputStream();
                // Compresses the whole image into memory first, so a failure here leaves any
                // existing file as it was.
                bitmap.compress(f, quality, baos);
                byte[] image_data = baos.toByteArray();
                File file = new File(filePath);
                // Makes parent folders and the file only when the file is missing; an existing
                // file is overwritten when the stream opens.
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                fos = new FileOutputStream(file);
                bos = new BufferedOutputStream(fos);
                bos.write(image_data);
                // The bytes are still in the BufferedOutputStream's buffer here; they reach the
                // file when bos is closed in finally.
                result = true;
            } catch (OutOfMemoryError e) {
                JLog.e(e);
            } catch (Exception e) {
                JLog.e(e);
            } finally {
                if (baos != null) {
                    try {
                        baos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // bos must close before fos, since closing bos flushes its buffer into fos.
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return result;
    }
}
