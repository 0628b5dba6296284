package com.elvilix.pdmobile_hd.file;

/**
 * In onDownloading, downloadFileSize is the byte count of the latest chunk, not a running total.
 */
public interface FileDownloadListener {
  /**
   * 下载成功
   *
   * @param fileName 文件名称
   * @param fileUrl 文件下载的本地链接
   */
  void onDownloadSuccess(String fileName, String fileUrl);

  /**
   * 正在下载
   *
   * @param progress 下载进度
   */
  void onDownloading(int progress, long downloadFileSize);

  /**
   * 下载失败
   */
  void onDownloadFailed(int errorCode);
}
