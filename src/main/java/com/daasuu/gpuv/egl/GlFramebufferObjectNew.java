/*
 * Manages an offscreen framebuffer with a 16-bit depth renderbuffer and two same-sized RGBA
 * textures that take turns being read and written. setup allocates everything and must run with a
 * current GL context before bindBuffer. bindBuffer attaches the output texture as the color
 * target, getTexName exposes the input texture, and swapBuffer exchanges the two roles so that
 * what was just rendered becomes readable. setup calls release first, so it can be repeated to
 * resize.
 */
package com.daasuu.gpuv.egl;

import android.opengl.GLES20;

/**
 * FrameBuffer with color attached texture
 */
public class GlFramebufferObjectNew   {

    /**
     * Holds the two texture names; inputIndex and outputIndex choose which one is read and which
     * is written, and only swapBuffer changes them, so they always hold 0 and 1 in some order.
     */
    private int[] texName  = new int[2];
    private int width;
    private int height;
    private  int inputIndex   =0;
    private  int outputIndex    =1;


    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Returns the read-side texture, which is not the one bindBuffer attaches until swapBuffer is
     * called.
     */
    public int getTexName() {
        return texName[inputIndex];
    }

    /**
     * Two calls restore the original roles; for example, indices start as input 0 and output 1,
     * and after one swap getTexName returns texName[1].
     */
    public void swapBuffer() {
        int  temp  =inputIndex;
        inputIndex =outputIndex;
        outputIndex =temp;
    }


    private int framebufferName;
    private int renderBufferName;

    public void setup(int width, int height) {

        final int[] args = new int[1];

        // Rejects sizes beyond what the device supports for either textures or renderbuffers,
        // before any GL object is created.
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, args, 0);
        if (width > args[0] || height > args[0]) {
            throw new IllegalArgumentException("GL_MAX_TEXTURE_SIZE " + args[0]);
        }

        GLES20.glGetIntegerv(GLES20.GL_MAX_RENDERBUFFER_SIZE, args, 0);
        if (width > args[0] || height > args[0]) {
            throw new IllegalArgumentException("GL_MAX_RENDERBUFFER_SIZE " + args[0]);
        }

        // Records the current bindings so that a successful setup leaves the caller's GL bindings
        // as it found them.
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, args, 0);
        final int saveFramebuffer = args[0];
        GLES20.glGetIntegerv(GLES20.GL_RENDERBUFFER_BINDING, args, 0);
        final int saveRenderbuffer = args[0];
        GLES20.glGetIntegerv(GLES20.GL_TEXTURE_BINDING_2D, args, 0);
        final int saveTexName = args[0];

        // Frees the objects from any earlier setup so that a resize does not keep both sets.
        release();

        try {
            this.width  =  width;
            this.height= height;


            GLES20.glGenFramebuffers(1, args, 0);
            framebufferName = args[0];
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferName);

            GLES20.glGenRenderbuffers(1, args, 0);
            renderBufferName = args[0];
            GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, renderBufferName);
            GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, width, height);
            GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT, GLES20.GL_RENDERBUFFER, renderBufferName);

            // Both textures get identical size and format, so either can serve as input or output
            // after a swap.
            GLES20.glGenTextures(texName.length, texName, 0);


            //first
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texName[0]);
            EglUtil.setupSampler(GLES20.GL_TEXTURE_2D, GLES20.GL_LINEAR, GLES20.GL_NEAREST);
            // Passing null data allocates storage without uploading pixels, so the texture
            // contents are undefined until something renders into it.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);

            //second
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texName[1]);
            EglUtil.setupSampler(GLES20.GL_TEXTURE_2D, GLES20.GL_LINEAR, GLES20.GL_NEAREST);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);



            // The status is checked with only the depth renderbuffer attached, because the color
            // texture is attached later in bindBuffer.
            final int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
            if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
                throw new RuntimeException("Failed to initialize framebuffer object " + status);
            }
        } catch (RuntimeException e) {
            // Deletes whatever was created before the failure, then rethrows the same exception to
            // the caller.
            release();
            throw e;
        }

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, saveFramebuffer);
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, saveRenderbuffer);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, saveTexName);
    }

    /**
     * fbo release.
     */
    public void release() {
        // GL ignores name 0, and the texture, renderbuffer and framebuffer names are reset to 0, so
        // a later call deletes nothing for them.
        final int[] args = new int[1];
        GLES20.glDeleteTextures(texName.length, texName, 0);
        texName[0] = 0;
        texName[1] = 0;

        args[0] = renderBufferName;
        GLES20.glDeleteRenderbuffers(1, args, 0);
        renderBufferName = 0;
        args[0] = framebufferName;
        GLES20.glDeleteFramebuffers(1, args, 0);
        framebufferName = 0;
    }


    /**
     * Binds this framebuffer and attaches the current output texture, leaving the framebuffer
     * bound for the caller's draw; call it again after swapBuffer so that rendering goes to the
     * other texture.
     */
    public void bindBuffer() {

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferName);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, texName[outputIndex], 0);


    }
}
