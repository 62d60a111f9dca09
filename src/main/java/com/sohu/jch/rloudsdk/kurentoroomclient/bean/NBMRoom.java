/*
 * Models a room: its name and URL, the local participant, a concurrent queue of remote
 * participants and an RTMP address. Lookups by peer id or stream id check the local peer first,
 * then scan the remote peers in insertion order, and each peer does its own stream matching. The
 * methods that add or remove remote peers are synchronized on the room. The local peer must be set
 * before calling any method that reads it, such as getPeerById, isContainedPeer or clear.
 */
package com.sohu.jch.rloudsdk.kurentoroomclient.bean;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public class NBMRoom {

	private String     name;
	
	private String     roomUrl;
	
	private NBMPeer     localPeer;
	
	private ConcurrentLinkedQueue<NBMPeer>   remotePeers;

	private String     rtmpUrl;//保存OA的rtmp url地址

	private boolean    initDispatcher; //是否初始化IO线程池，作为被用的时候使用外部线程池


	public NBMRoom(String name, String roomUrl) {
		super();
		this.name = name;
		this.roomUrl = roomUrl;
		this.remotePeers = new ConcurrentLinkedQueue<>();
		// The two-argument constructor defaults to initialising the dispatcher.
		initDispatcher = true;
	}

	public NBMRoom(String name, String roomUrl, boolean initDispatcher) {
		super();
		this.name = name;
		this.roomUrl = roomUrl;
		this.remotePeers = new ConcurrentLinkedQueue<>();
		this.initDispatcher = initDispatcher;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRoomUrl() {
		return roomUrl;
	}

	public void setRoomUrl(String roomUrl) {
		this.roomUrl = roomUrl;
	}

	public NBMPeer getLocalPeer() {
		return localPeer;
	}

	public void setLocalPeer(NBMPeer localPeer) {
		this.localPeer = localPeer;
	}

	public ConcurrentLinkedQueue<NBMPeer> getRemotePeers() {
		return remotePeers;
	}

	public String getRtmpUrl() {
		return rtmpUrl;
	}

	public void setRtmpUrl(String rtmpUrl) {
		this.rtmpUrl = rtmpUrl;
	}

	public boolean isInitDispatcher() {
		return initDispatcher;
	}

	public boolean isSocketUrl()
	{
		return roomUrl.startsWith("ws");
	}


	/****
	 * 获取第一个远程Peer
	 */
	public synchronized NBMPeer get1tRemotePeer() {
		Iterator<NBMPeer> it = remotePeers.iterator();
		if(it.hasNext())
		  return it.next();

		return null;
	}

	public boolean hasRemotePeer()
	{
		return remotePeers.size() > 0;
	}

	public synchronized NBMPeer getPeerById(String peerId)
	{
		if(localPeer.getId().equals(peerId))
			return localPeer;

		for (NBMPeer nbmpeer: remotePeers) {
			if(nbmpeer.getId().equals(peerId))
				return nbmpeer;
		}
		return null;
	}


	/**
	 * If the local peer and a remote peer hold the same stream id, the local peer is returned.
	 */
	public synchronized NBMPeer getPeerByStreamId(String streamId)
	{
		if(localPeer.getStreamById(streamId) != null)
			return localPeer;

		return getRemotePeerByStreamId(streamId);
	}

	public synchronized NBMPeer getRemotePeerByStreamId(String streamId)
	{
		for (NBMPeer nbmPeer: remotePeers) {

			if(nbmPeer.getStreamById(streamId) != null)
				return nbmPeer;

		}
		return null;
	}

	public synchronized NBMPeer getRemotePeerById(String peerId)
	{
		for (NBMPeer nbmpeer: remotePeers) {
			if(nbmpeer.getId().equals(peerId))
				return nbmpeer;
		}
		return null;
	}

	/*****
	 * 删除streamId
	 */
	public synchronized void removeStreamId(String streamId)
	{
		NBMPeer peer = getPeerByStreamId(streamId);
		if(peer != null)
			peer.removeStream(streamId);
	}

	/**
	 * Empties every peer's streams but keeps the peers themselves. Unlike clear, it is not
	 * synchronized on the room.
	 */
	public void clearAllStreams()
	{
		localPeer.getStreams().clear();

		for (NBMPeer nbmPeer: remotePeers) {
			nbmPeer.getStreams().clear();
		}
	}


	public boolean isContainedPeer(String participantId)
	{
		if(localPeer.getId().equals(participantId))
			return true;

		for (NBMPeer nbmpeer: remotePeers) {
			if(nbmpeer.getId().equals(participantId))
				return true;
		}
		return false;
	}

	synchronized public void addRemotePeers(Collection<NBMPeer> peers) {
		remotePeers.addAll(peers);
	}

	synchronized public void removePeer(NBMPeer nbmPeer) {
		  remotePeers.remove(nbmPeer);
	}

	synchronized public void addRemotePeer(NBMPeer nbmPeer) {
		remotePeers.add(nbmPeer);
	}


	/**
	 * Unlike clearAllStreams, this drops every remote peer. Only the local peer is kept, with its
	 * streams removed.
	 */
	synchronized public void clear() {

		localPeer.getStreams().clear();
		remotePeers.clear();

	}
}
