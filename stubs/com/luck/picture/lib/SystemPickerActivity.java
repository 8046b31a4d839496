// Part of the PictureSelector stand-in (com.luck.picture.lib): picks through the system picker and prepares the items.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Shows no screen of its own: it opens the system picker, then copies each picked item into the
 * app's sandbox, crops and compresses images as the request asks, and finishes with the items as
 * its result. A cancelled pick finishes with RESULT_CANCELED and an empty list. Needs a manifest
 * entry (a translucent theme suits it).
 */
public class SystemPickerActivity extends Activity {
    /** The request the next start of this activity serves; set by {@link PickRequest#start}. */
    static PickRequest pending;

    private static final String EXTRA_RESULT = "com.luck.picture.lib.RESULT_LIST";
    private static final int REQUEST_SYSTEM_PICKER = 1;
    private static final long ENGINE_TIMEOUT_SECONDS = 120;

    private PickRequest request;

    /** The items a picker result carries; empty for a null or foreign intent. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> readResult(Intent data) {
        Object list = data == null ? null : data.getSerializableExtra(EXTRA_RESULT);
        return list instanceof ArrayList ? (ArrayList<LocalMedia>) list : new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = pending;
        if (request == null) {
            deliver(new ArrayList<>(), false);
            return;
        }
        if (savedInstanceState == null) {
            openSystemPicker();
        }
    }

    private void openSystemPicker() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (request.chooseMode == SelectMimeType.TYPE_VIDEO) {
            pick.setType("video/*");
        } else if (request.chooseMode == SelectMimeType.TYPE_ALL) {
            pick.setType("*/*");
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            pick.setType("image/*");
        }
        // The system picker does not cap how many items the user selects. Items past maxSelectNum
        // are dropped in prepare after the pick, while the library's own album screen stops the
        // user from selecting past the limit.
        if (request.multiple && request.maxSelectNum > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        try {
            startActivityForResult(pick, REQUEST_SYSTEM_PICKER);
        } catch (ActivityNotFoundException e) {
            deliver(new ArrayList<>(), false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM_PICKER) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            deliver(new ArrayList<>(), false);
            return;
        }
        final List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        new Thread(() -> {
            final ArrayList<LocalMedia> picked = prepare(uris);
            runOnUiThread(() -> deliver(picked, !picked.isEmpty() || request.emptyResultReturn));
        }, "picture-selector").start();
    }

    private void deliver(ArrayList<LocalMedia> picked, boolean ok) {
        pending = null;
        Intent result = new Intent();
        result.putExtra(EXTRA_RESULT, picked);
        setResult(ok ? RESULT_OK : RESULT_CANCELED, result);
        finish();
    }

    /** Runs on a worker thread: filters the picks, then copies, crops and compresses them. */
    private ArrayList<LocalMedia> prepare(List<Uri> uris) {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        int videos = 0;
        int limit = request.multiple ? Math.max(1, request.maxSelectNum) : 1;
        for (Uri uri : uris) {
            if (picked.size() >= limit) {
                break;
            }
            String mimeType = mimeTypeOf(uri);
            boolean video = PictureMimeType.isHasVideo(mimeType);
            if (video ? request.chooseMode == SelectMimeType.TYPE_IMAGE : request.chooseMode == SelectMimeType.TYPE_VIDEO) {
                continue;
            }
            // GIFs and extra videos are skipped only here, after the user has already chosen them,
            // so they silently go missing from the result. The library's album screen leaves GIFs
            // out of the listing and refuses the extra selection up front.
            if (!request.gif && "image/gif".equals(mimeType)) {
                continue;
            }
            if (video && request.chooseMode == SelectMimeType.TYPE_ALL && videos >= request.maxVideoSelectNum) {
                continue;
            }
            videos += video ? 1 : 0;
            picked.add(new LocalMedia(uri.toString(), mimeType));
        }
        copyToSandbox(picked);
        // The crop is computed without the user, as the largest centered aspectX:aspectY area. For
        // example, a 4000x3000 image at 1:1 becomes 3000x3000 offset by 500. The library instead
        // opens an interactive crop screen.
        if (request.crop && request.aspectX > 0 && request.aspectY > 0) {
            for (LocalMedia media : picked) {
                if (!PictureMimeType.isHasVideo(media.getMimeType())) {
                    cropCentered(media);
                }
            }
        }
        compress(picked);
        return picked;
    }

    private String mimeTypeOf(Uri uri) {
        String type = getContentResolver().getType(uri);
        if (type == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        return type == null ? "image/jpeg" : type;
    }

    private void copyToSandbox(List<LocalMedia> picked) {
        if (request.sandboxEngine == null) {
            for (LocalMedia media : picked) {
                media.setSandboxPath(SandboxTransformUtils.copyPathToSandbox(this, media.getPath(), media.getMimeType()));
            }
            return;
        }
        final CountDownLatch done = new CountDownLatch(picked.size());
        for (final LocalMedia media : picked) {
            request.sandboxEngine.onUriToFileAsyncTransform(this, media.getPath(), media.getMimeType(),
                    (src, result) -> {
                        media.setSandboxPath(result);
                        done.countDown();
                    });
        }
        await(done);
    }

    /** Cuts the largest centered aspectX:aspectY rectangle out of the image into the cache. */
    private void cropCentered(LocalMedia media) {
        String source = media.getSandboxPath();
        if (source == null) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source);
        if (bitmap == null) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if ((long) width * request.aspectY > (long) height * request.aspectX) {
            width = (int) ((long) height * request.aspectX / request.aspectY);
        } else {
            height = (int) ((long) width * request.aspectY / request.aspectX);
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, Math.max(1, width), Math.max(1, height));
        File dir = new File(getCacheDir(), "picture_crop");
        File out = new File(dir, "crop_" + System.nanoTime() + ".jpg");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return;
            }
            try (OutputStream stream = new FileOutputStream(out)) {
                if (cropped.compress(Bitmap.CompressFormat.JPEG, 95, stream)) {
                    media.setCutPath(out.getAbsolutePath());
                    media.setCut(true);
                }
            }
        } catch (Exception e) {
            out.delete();
        }
    }

    private void compress(List<LocalMedia> picked) {
        if (request.compressEngine == null && !request.compress) {
            return;
        }
        final Map<String, LocalMedia> bySource = new HashMap<>();
        final ArrayList<Uri> sources = new ArrayList<>();
        for (LocalMedia media : picked) {
            if (PictureMimeType.isHasVideo(media.getMimeType())) {
                continue;
            }
            String path = media.getAvailablePath();
            Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
            sources.add(uri);
            bySource.put(uri.toString(), media);
        }
        if (sources.isEmpty()) {
            return;
        }
        final CountDownLatch done = new CountDownLatch(sources.size());
        if (request.compressEngine != null) {
            request.compressEngine.onStartCompress(this, sources, (src, result) -> {
                setCompressed(bySource.get(src), result);
                done.countDown();
            });
        } else {
            Luban.with(this).load(sources).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    setCompressed(bySource.get(source), compressFile == null ? null : compressFile.getAbsolutePath());
                    done.countDown();
                }

                @Override
                public void onError(String source, Throwable e) {
                    done.countDown();
                }
            }).launch();
        }
        await(done);
    }

    private static void setCompressed(LocalMedia media, String compressPath) {
        if (media != null && compressPath != null) {
            media.setCompressPath(compressPath);
            media.setCompressed(true);
        }
    }

    /** An engine that never answers leaves its items unprocessed rather than the pick hanging. */
    private static void await(CountDownLatch latch) {
        try {
            latch.await(ENGINE_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
