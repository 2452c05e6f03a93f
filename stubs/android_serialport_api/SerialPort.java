// Stand-in for android_serialport_api.SerialPort (native serial port access): opens the device file as a
// plain stream; the baud rate can't be set from Java and is only kept. A device that can't be read and
// written gives SecurityException, a missing one IOException, as with the native open.
package android_serialport_api;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SerialPort {
    private FileInputStream inputStream;
    private FileOutputStream outputStream;

    public SerialPort(File device, int baudrate) throws SecurityException, IOException {
        if (!device.exists()) {
            throw new IOException("no such device " + device);
        }
        if (!device.canRead() || !device.canWrite()) {
            throw new SecurityException("no read/write access to " + device);
        }
        inputStream = new FileInputStream(device);
        outputStream = new FileOutputStream(device);
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }

    public void close() {
        try {
            inputStream.close();
        } catch (IOException ignored) {
            // already closed
        }
        try {
            outputStream.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
