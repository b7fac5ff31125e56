package com.melmedor.likevideoapp;

import androidx.core.content.FileProvider;

/**
 * The FileProvider of the authority com.newlikevideoapp.provider. This androidx FileProvider
 * serves one authority per declaration and a class is declared once, so the second authority
 * (com.lyricalvideostatusmaker.provider, FileProvider itself) needs a class of its own.
 */
public class StatusFileProvider extends FileProvider {
}
