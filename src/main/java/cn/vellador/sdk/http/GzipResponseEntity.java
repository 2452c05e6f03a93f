/*
 * Wraps a gzip-compressed response entity so that reading its content returns the decompressed
 * bytes.
 */
package cn.vellador.sdk.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

final class GzipResponseEntity extends HttpEntityWrapper {
	public GzipResponseEntity(HttpEntity wrapped) {
		super(wrapped);
	}

	@Override
	public final InputStream getContent() throws IOException {
		return new GZIPInputStream(this.wrappedEntity.getContent());
	}

	@Override
	public final long getContentLength() {
		// -1 means the length is unknown, because the decompressed size can't be taken from the
		// compressed length.
		return -1L;
	}
}
