/*
 * Declares get/set pairs for a system module's properties: identifier, description, path, report
 * access, base version with an auxiliary copy, and an update-block value with its key. Every value
 * is a String, so any conversion is left to implementers or callers.
 */
package br.com.ralronex.tributacao.domain;

/**
 * Define a estrutura de um módulo do sistema
 */
public interface Modulo {

    /* modulos */

    String getModulo();

    void setModulo(String modulo);

    String getDescricao();

    void setDescricao(String descricao);

    String getPath();

    void setPath(String path);

    String getAcessoRelatorio();

    void setAcessoRelatorio(String acessoRelatorio);

    String getVersaoBase();

    void setVersaoBase(String versaoBase);

    String getVersaoBase_aux();

    void setVersaoBase_aux(String versaoBase_aux);

    String getBlockUpdate();

    void setBlockUpdate(String blockUpdate);

    String getBlockUpdateKey();

    void setBlockUpdateKey(String blockUpdateKey);

}
