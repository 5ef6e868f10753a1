package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;

import java.io.Serializable;

public interface SrvMinhasAvaliacoes extends Serializable {

    /**
     * Both operations take the same three inputs: the logged-in servidor, the avaliacao and a
     * situacao string.
     */
    void concordarDiscordar(RhFuncionarioWebEntity servidorLogado, RhAvaliacaoInformacoesEntity rhAvaliacaoInformacoesEntity, String situacao);

    void aberturaFuncionario(RhFuncionarioWebEntity servidorLogado, RhAvaliacaoInformacoesEntity rhAvaliacaoInformacoesEntity, String situacao);

}
