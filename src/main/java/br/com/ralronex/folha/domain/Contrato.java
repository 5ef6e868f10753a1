/*
 * Abstract base whose subclasses supply an RhPessoaEntity, a Long code, an EntidadeAiseEntity, an
 * RhClasseEntity and an RhCargoEntity through abstract getters. Type tests tell the concrete
 * subclasses apart.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

public abstract class Contrato {

    /**
     * Uses an instanceof test, so subclasses of RhFuncionarioEntity also count.
     */
    public boolean isFuncionario() {
        return this instanceof RhFuncionarioEntity;
    }

    public boolean isEstagiario() {
        return this instanceof RhEstagiarioEntity;
    }
    public abstract RhPessoaEntity getRhPessoa();
    public abstract Long getCodigo();
    public abstract EntidadeAiseEntity getEntidade();
    public abstract RhClasseEntity getClasse();
    public abstract RhCargoEntity getCargo();;
}
