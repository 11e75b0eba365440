package at.syrodor.models;

public final class R {}
