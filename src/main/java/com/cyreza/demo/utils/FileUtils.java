package com.cyreza.demo.utils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * File helpers for the demo screens.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Returns the file's lines in order, decoded with the named charset, or null when the file
     * can't be read.
     */
    public static List<String> readFileToList(String path, String charsetName) {
        try {
            return Files.readAllLines(Paths.get(path), Charset.forName(charsetName));
        } catch (IOException e) {
            return null;
        }
    }
}
