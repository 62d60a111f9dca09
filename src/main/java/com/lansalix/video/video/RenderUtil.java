/*
 * Forwards renderer updates and removals to an NBMRendererView, choosing its big or small
 * renderer. The non-P2P methods choose by whether the stream is local, flipped by the exchange
 * flag that exchangeRender sets; the P2P variants always use the big renderer. After
 * removeViewActions clears the view, every call does nothing.
 */
package com.lansalix.video.video;

import com.lansalix.video.video.p2p.NBMRendererView;
import com.sohu.jch.rloud.util.NBMLogCat;

public class RenderUtil {

    /**
     * When true, swaps local and remote streams between the big and small renderers; starts false.
     */
    private boolean exchange = false;

    public void removeViewActions() {
        rendererViewActions = null;
    }

    private NBMRendererView rendererViewActions;

    public RenderUtil(NBMRendererView rendererViewActions) {
        this.rendererViewActions = rendererViewActions;
    }

    public void updateRendererView(String rendererName, boolean rendererVisible, boolean isLocalRenderer){
        NBMLogCat.debug("RenderUtil.updateRendererView: 3");
        // Reads the field once, so the null check and the call use the same reference even if
        // removeViewActions clears the field in between.
        NBMRendererView rendererViewActions = this.rendererViewActions;
        if (rendererViewActions != null) {
            // Without exchange, remote streams go to the small renderer; exchange swaps the two.
            if (exchange ^ !isLocalRenderer) {
                rendererViewActions.updateSmallRenderer(rendererName, rendererVisible);
            } else {
                rendererViewActions.updateBigRenderer(rendererName, rendererVisible);
            }
        }
    }

    public void updateRendererView(String rendererName, boolean rendererVisible, boolean isLocalRenderer, boolean isP2P){
        NBMLogCat.debug("RenderUtil.updateRendererView: 4");
        if (isP2P) {
            NBMRendererView rendererViewActions = this.rendererViewActions;
            if (rendererViewActions != null) {
                rendererViewActions.updateBigRenderer(rendererName, rendererVisible);
            }
        }else{
            updateRendererView(rendererName, rendererVisible, isLocalRenderer);
        }
    }

    public void removeRenderer(String rendererName, boolean isLocalRenderer){
        NBMRendererView rendererViewActions = this.rendererViewActions;
        if (rendererViewActions != null) {
            // Trace: with exchange false, a local stream gives false XOR false, so the big
            // renderer; with exchange true, the same stream goes to the small one.
            if (exchange ^ !isLocalRenderer) {
                rendererViewActions.removeSmallRenderer(rendererName);
            } else {
                rendererViewActions.removeBigRenderer(rendererName);
            }
        }
    }

    /**
     * In P2P mode, removal targets the big renderer whatever isLocalRenderer says, as the P2P
     * update does.
     */
    public void removeRenderer(String rendererName, boolean isLocalRenderer, boolean isP2P){
        if (isP2P) {
            NBMRendererView rendererViewActions = this.rendererViewActions;
            if (rendererViewActions != null) {
                rendererViewActions.removeBigRenderer(rendererName);
            }
        }else{
            removeRenderer(rendererName, isLocalRenderer);
        }
    }

    public void exchangeRender(boolean isEnable, RendererChangedEvents rendererChangedEvents){
        exchange = isEnable;
    }


    public interface RendererChangedEvents{}
}
