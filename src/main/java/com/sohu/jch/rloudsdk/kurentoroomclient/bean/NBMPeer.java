/*
 * Holds one room participant's id, its media streams, a published flag and an optional audio
 * track. Streams live in a concurrent queue in insertion order, so the first-stream accessors
 * return the oldest stream still present. Lookups, removal and the id-based hasStream all scan
 * that queue and match on stream id.
 */
package com.sohu.jch.rloudsdk.kurentoroomclient.bean;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.webrtc.AudioTrack;

public class NBMPeer {

	private String    id;
	
	private ConcurrentLinkedQueue<NBMStream>         streams; 
	
	private boolean    alreadyPublished;

	private AudioTrack audioTrack;

	private String rtmpUrl;


	public NBMPeer(String id) {
		super();
		alreadyPublished = false;
		this.id = id;
		this.streams = new ConcurrentLinkedQueue<>();
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public ConcurrentLinkedQueue<NBMStream> getStreams() {
		return streams ;
	}

	/**
	 * Only the published flag is guarded by the object lock; the stream queue relies on its own
	 * thread safety.
	 */
	public synchronized boolean isAlreadyPublished() {
		return alreadyPublished;
	}

	public synchronized void updateAlreadyPublished(boolean alreadyPublished) {
		this.alreadyPublished = alreadyPublished;
	}

	public String get1tStreamId()
	{
		Iterator<NBMStream> it = streams.iterator();
		if(it.hasNext())
		  return it.next().getStreamId();
		return null;
	}

	public NBMStream get1stStream() {

		Iterator<NBMStream> it = streams.iterator();
		if(it.hasNext())
			return it.next();

		return null;
	}

	public void setAudioTrack(AudioTrack audioTrack) {
		this.audioTrack = audioTrack;
	}

	/**
	 * Does nothing until an audio track has been set. The Boolean is unboxed, so a null argument
	 * throws.
	 */
	public void enAbleAudio(Boolean enable) {

		if (audioTrack != null) {
			audioTrack.setEnabled(enable);
		}
	}

	public boolean hasStream()
	{
		return streams.size() > 0;
	}

	public void addStreams(Collection<NBMStream> streams)
	{
		if(streams != null)
		      this.streams.addAll(streams);
	}

	public NBMStream getStreamById(String streamId)
	{
		for (NBMStream stream: streams) {
			if(stream.getStreamId().equals(streamId))
				return stream;
		}
		return null;
	}


	public void addStream(NBMStream stream)
	{
		streams.add(stream);
	}

	/**
	 * Finds the stream by id first, then removes that same object. It returns the removed stream,
	 * or null when no stream matches.
	 */
	public NBMStream removeStream(String streamId)
	{
		NBMStream nbmStream = getStreamById(streamId);
		if(nbmStream != null)
		    streams.remove(nbmStream);
		return nbmStream;
	}

	public boolean hasStream(String streamId)
	{
		NBMStream stream = getStreamById(streamId);
		return stream != null?streams.contains(stream): false;
	}


	public String getRtmpUrl() {
		return rtmpUrl;
	}

	public void setRtmpUrl(String rtmpUrl) {
		this.rtmpUrl = rtmpUrl;
	}
}
