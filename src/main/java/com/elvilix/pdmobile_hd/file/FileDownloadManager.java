/*
 * Downloads a server response body to a file path on an io thread, streaming it in 2048-byte
 * chunks and reporting progress, success or a numeric failure code to a listener whose calls are
 * moved to the main thread. One entry point fetches a plain URL, and it can skip the request when
 * the target file already exists. The other fetches an order's detail spreadsheet using device,
 * invite code, order and language parameters. Both skip writing when the file already matches the
 * body's content length, create the parent folder first, and register the subscription with the
 * view model so it can be disposed with it. Failures are -1 when the folder can't be made, -2 for
 * an exception while writing and -3 for a request error.
 */
package com.elvilix.pdmobile_hd.file;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.LanguageHelper;
import com.elvilix.pdmobile_hd.network.Api;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class FileDownloadManager {

  /**
   * Same as the full overload with forceDownload false, so an existing file at dstFilepath is
   * reported as done without any request.
   */
  public static void downloadFile(Context context, @Nullable BaseViewModel viewModel, String url,
      String dstFilepath,
      final FileDownloadListener fileDownloadListener) {
    downloadFile(context, viewModel, url, dstFilepath, false, fileDownloadListener);
  }

  public static void downloadFile(Context context, @Nullable BaseViewModel viewModel, String url,
      String dstFilepath, boolean forceDownload,
      final FileDownloadListener listener) {
    // Wrapped once here so every callback below reaches the caller on the main thread, including
    // the immediate success for an existing file.
    final FileDownloadListener fileDownloadListener = onMainThread(listener);
    final File checkFile = new File(dstFilepath);
    // An existing file is reported as success without checking its size. The callback runs right
    // away.
    if (!forceDownload && checkFile.exists()) {
      if (null != fileDownloadListener) {
        fileDownloadListener.onDownloadSuccess(checkFile.getName(), dstFilepath);
      }
      return;
    }
    // The request runs on the io scheduler, and the body is read and written inside accept on that
    // thread too. The listener hears of it on the main thread.
    Disposable disposable = Api.getInstance(context)
        .downloadFile(url)
        .subscribeOn(Schedulers.io())
        .subscribe(new Consumer<ResponseBody>() {
          @Override
          public void accept(ResponseBody responseBody) {
            InputStream inputStream = null;
            FileOutputStream output = null;
            try {
              // Each read fills at most this many bytes, which are then written and reported as
              // one chunk.
              byte[] fileReader = new byte[2048];
              long fileSize = responseBody.contentLength();
              long fileSizeDownloaded = 0;

              File file = new File(dstFilepath);
              // A second skip, made after the request: a file whose length equals the body's
              // content length counts as already downloaded, and the body is left unread.
              if (file.exists() && fileSize == file.length()) {
                if (null != fileDownloadListener) {
                  fileDownloadListener.onDownloadSuccess(file.getName(), dstFilepath);
                }
                return;
              }
              File destFolderFile = file.getParentFile();
              // A path with no parent makes getParentFile() null. The resulting exception is
              // reported as -2. Downloads run side by side, so a folder that another one made in
              // the meantime counts as made.
              if (!destFolderFile.exists()) {
                // mkdirs returning false while the folder is still missing means it could not be
                // made, and this is reported as -1.
                if (!destFolderFile.mkdirs() && !destFolderFile.exists()) {
                  if (null != fileDownloadListener) {
                    fileDownloadListener.onDownloadFailed(-1);
                  }
                  return;
                }
              }

              inputStream = responseBody.byteStream();
              // Opening the stream truncates any existing file, so a stale or partial file is
              // rewritten from its start.
              output = new FileOutputStream(file);

              while (true) {
                int read = inputStream.read(fileReader);
                if (read == -1) {
                  break;
                }

                output.write(fileReader, 0, read);

                fileSizeDownloaded += read;

                // Percent of the content length, cut to an int: 1024 of 4096 bytes gives 0.25 *
                // 100 = 25. The second callback argument is this chunk's byte count, not the
                // running total.
                int progress = (int) ((fileSizeDownloaded * 1.0f / fileSize) * 100);
                if (null != fileDownloadListener) {
                  fileDownloadListener.onDownloading(progress, (long) read);
                }
              }

              output.flush();

              // Success is posted before the finally block closes the streams.
              if (null != fileDownloadListener) {
                fileDownloadListener.onDownloadSuccess(file.getName(), dstFilepath);
              }
            } catch (Exception e) {
              // Any exception while reading or writing ends up here as -2, and whatever part of
              // the file was written stays on disk.
              if (null != fileDownloadListener) {
                fileDownloadListener.onDownloadFailed(-2);
              }
            } finally {
              // Closing happens on every path, early returns included, and close failures are
              // swallowed so they can't change the outcome already reported.
              if (null != inputStream) {
                try {
                  inputStream.close();
                } catch (IOException e) {
                  // ignore
                }
              }
              if (null != output) {
                try {
                  output.close();
                } catch (IOException e) {
                  // ignore
                }
              }
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // Errors raised by the request itself land here as -3, with no file touched.
            if (null != fileDownloadListener) {
              fileDownloadListener.onDownloadFailed(-3);
            }
          }
        });
    // Without a view model the subscription is kept nowhere and simply runs to its end.
    if (null != viewModel) {
      viewModel.addDisposable(disposable);
    }
  }

  /**
   * Streams and reports exactly like downloadFile, but it always requests, with no check for an
   * existing file before the call.
   */
  public static void downloadOrderDetailExcelFile(Context context, BaseViewModel viewModel, String orderId, String dstFilepath,
      final FileDownloadListener listener) {
    final FileDownloadListener fileDownloadListener = onMainThread(listener);
    // The request parameters are the device UUID, the invite code, the order id and the current
    // language id.
    Map<String, Object> params = new HashMap<>();
    params.put("device_id", DeviceHelper.getDeviceUUid(context));
    params.put("code", DeviceHelper.getInviteCode());
    params.put("orderID", orderId);
    params.put("lanid", LanguageHelper.getCurrentLanguageId());

    Disposable disposable = Api.getInstance(context)
        .getOrderDetailExcelFile(params)
        .subscribeOn(Schedulers.io())
        .subscribe(new Consumer<ResponseBody>() {
          @Override
          public void accept(ResponseBody responseBody) {
            InputStream inputStream = null;
            FileOutputStream output = null;
            try {
              byte[] fileReader = new byte[2048];
              long fileSize = responseBody.contentLength();
              long fileSizeDownloaded = 0;

              File file = new File(dstFilepath);
              if (file.exists() && fileSize == file.length()) {
                if (null != fileDownloadListener) {
                  fileDownloadListener.onDownloadSuccess(file.getName(), dstFilepath);
                }
                return;
              }
              File destFolderFile = file.getParentFile();
              if (!destFolderFile.exists()) {
                if (!destFolderFile.mkdirs() && !destFolderFile.exists()) {
                  if (null != fileDownloadListener) {
                    fileDownloadListener.onDownloadFailed(-1);
                  }
                  return;
                }
              }

              inputStream = responseBody.byteStream();
              output = new FileOutputStream(file);

              while (true) {
                int read = inputStream.read(fileReader);
                if (read == -1) {
                  break;
                }

                output.write(fileReader, 0, read);

                fileSizeDownloaded += read;

                int progress = (int) ((fileSizeDownloaded * 1.0f / fileSize) * 100);
                if (null != fileDownloadListener) {
                  fileDownloadListener.onDownloading(progress, (long) read);
                }
              }

              output.flush();

              if (null != fileDownloadListener) {
                fileDownloadListener.onDownloadSuccess(file.getName(), dstFilepath);
              }
            } catch (Exception e) {
              if (null != fileDownloadListener) {
                fileDownloadListener.onDownloadFailed(-2);
              }
            } finally {
              if (null != inputStream) {
                try {
                  inputStream.close();
                } catch (IOException e) {
                  // ignore
                }
              }
              if (null != output) {
                try {
                  output.close();
                } catch (IOException e) {
                  // ignore
                }
              }
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            if (null != fileDownloadListener) {
              fileDownloadListener.onDownloadFailed(-3);
            }
          }
        });
    // The view model is used without a null check here, so callers must pass a non-null one.
    viewModel.addDisposable(disposable);
  }

  /**
   * Hands each call of the listener to the main thread, in the order the calls are made. A call
   * made on the main thread runs at once.
   */
  private static FileDownloadListener onMainThread(final FileDownloadListener listener) {
    // A null listener stays null, so the null checks in the download code skip every callback.
    if (null == listener) {
      return null;
    }
    // One handler per wrapped listener, always bound to the main looper whatever thread builds it.
    final Handler handler = new Handler(Looper.getMainLooper());
    return new FileDownloadListener() {
      @Override
      public void onDownloadSuccess(String fileName, String fileUrl) {
        run(() -> listener.onDownloadSuccess(fileName, fileUrl));
      }

      @Override
      public void onDownloading(int progress, long downloadFileSize) {
        run(() -> listener.onDownloading(progress, downloadFileSize));
      }

      @Override
      public void onDownloadFailed(int errorCode) {
        run(() -> listener.onDownloadFailed(errorCode));
      }

      private void run(Runnable call) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
          call.run();
        } else {
          handler.post(call);
        }
      }
    };
  }
}
