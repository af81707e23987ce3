/*
 * Deletes a file or a directory tree depth-first, removing every child through a recursive call
 * before its parent, because java.io.File.delete cannot remove a directory that still has entries.
 */
package com.lorbevel.sdk;

import java.io.File;

/**
 * 清除本地数据
 */
public class DataCleanManager {

    /**
     * 删除目录下的所有文件
     *
     * @param filePath       目录
     * @param deleteThisPath 是否同时删除该目录
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        File file = new File(filePath);
        File[] files = file.listFiles();
        // listFiles gives null for a plain file or a path that does not exist, which is where the
        // recursion stops.
        if (files != null) {
            for (File child : files) {
                deleteFolderFile(child.getAbsolutePath(), true);
            }
        }
        if (deleteThisPath) {
            file.delete();
        }
    }
}
