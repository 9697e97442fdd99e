/*
 * Serves a fixed in-memory key in place of fetching key URIs, while other requests pass through to
 * a wrapped data source. open decides per request which path applies and records it in
 * isKeyRequest, which read, getUri and close then follow. close resets the read position so the
 * next open hands out the key from byte zero.
 */
package com.lzx.player.utils;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.cache.CacheDataSource;

import java.io.IOException;

public class CustomKeyDataSource implements DataSource {

	private final DataSource baseDataSource;
	private byte[] customKey; // 自定义密钥
	/**
	 * Index of the next key byte to hand out within the current open.
	 */
	private int keyReadPosition;
	/**
	 * Null until the first open, which is why getUri checks it with Boolean.TRUE.equals.
	 */
	private Boolean isKeyRequest;
	private Uri keyUri;

	public CustomKeyDataSource(DataSource baseDataSource, byte[] customKey) {
		this.baseDataSource = baseDataSource;
		this.customKey = customKey;
		this.keyReadPosition = 0;
	}

	@Override
	public void addTransferListener(TransferListener transferListener) {
		baseDataSource.addTransferListener(transferListener);
	}

	@Override
	public long open(DataSpec dataSpec) throws IOException {
		isKeyRequest = PlayerUtils.getIsKeyRequest(dataSpec.uri);
		if (isKeyRequest) {
			keyUri = dataSpec.uri;
			// The key's length is reported as the resource length, or 0 when no key was given.
			return customKey != null ? customKey.length : 0L;
		} else {
			// 使用基础的 DataSource 打开网络资源
			return baseDataSource.open(dataSpec);
		}
	}

	@Override
	public Uri getUri() {
		return Boolean.TRUE.equals(isKeyRequest) ? keyUri : baseDataSource.getUri();
	}

	@Override
	public void close() throws IOException {
		// Closes the wrapped source even after a key request, which never opened it.
		baseDataSource.close();
		keyReadPosition = 0;
		isKeyRequest = false;
	}

	@Override
	public int read(byte[] buffer, int offset, int readLength) throws IOException {
		if (isKeyRequest) {
			if (customKey != null && keyReadPosition < customKey.length) {
				// For a 16-byte key and readLength 10, the first read returns 10, the second 6,
				// the third -1.
				int bytesToRead = Math.min(readLength, customKey.length - keyReadPosition);
				System.arraycopy(customKey, keyReadPosition, buffer, offset, bytesToRead);
				keyReadPosition += bytesToRead;
				return bytesToRead;
			} else {
				return -1; // 密钥的数据已经读取完毕
			}
		} else {
			// 使用基础的 DataSource 读取数据
			return baseDataSource.read(buffer, offset, readLength);
		}
	}

	public static class Factory implements DataSource.Factory {
		private final byte[] customKey;
		private final CacheDataSource.Factory baseHttpDataSourceFactory;

		public Factory(CacheDataSource.Factory baseHttpDataSourceFactory, byte[] customKey) {
			this.customKey = customKey;
			this.baseHttpDataSourceFactory = baseHttpDataSourceFactory;
		}

		@Override
		public DataSource createDataSource() {
			// Every data source created shares the same key array.
			return new CustomKeyDataSource(baseHttpDataSourceFactory.createDataSource(), customKey);
		}
	}
}
