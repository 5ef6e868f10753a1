/*
 * Declares one lookup returning an EloArquivoEntity for a Long id, and extends Serializable.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;

import java.io.Serializable;

public interface SrvEloArquivo extends Serializable {
    EloArquivoEntity getEloArquivoById(Long id);
}
