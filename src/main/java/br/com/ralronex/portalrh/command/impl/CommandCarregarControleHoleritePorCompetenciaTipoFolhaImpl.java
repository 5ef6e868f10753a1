/*
 * Looks up one RhControleHoleritePortalRhEntity through the repository by entity, competence year
 * and month, tipoFolha and TipoServidorEnum. Five setters fill these keys, execute runs the
 * lookup, and the getter returns the single entity found.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhControleHoleritePortalRhEntity;
import br.com.ralronex.folha.enumerator.TipoServidorEnum;
import br.com.ralronex.portalrh.command.CommandCarregarControleHoleritePorCompetenciaTipoFolha;
import br.com.ralronex.portalrh.repository.RepositoryRhControleHolerite;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarControleHoleritePorCompetenciaTipoFolha")
public class CommandCarregarControleHoleritePorCompetenciaTipoFolhaImpl implements CommandCarregarControleHoleritePorCompetenciaTipoFolha {

    @Resource
    private RepositoryRhControleHolerite repository;

    private RhControleHoleritePortalRhEntity controleHolerite;
    private TipoServidorEnum tipoServidor;
    /**
     * The repository receives the keys in this order: entidade, anoCompetencia, mesCompetencia,
     * tipoFolha, then tipoServidor. That differs from the order the fields are declared in.
     */
    private Long entidade;
    private Long anoCompetencia;
    private Long mesCompetencia;
    private Long tipoFolha;

    public void execute() throws BaseException {
        // Any key left unset reaches the repository as null. For example, calling only
        // setAnoCompetencia and setMesCompetencia still sends null for entidade, tipoFolha and
        // tipoServidor.
        controleHolerite = repository.carregarControleHoleritePorCompetenciaTipoFolha(entidade,
                anoCompetencia, mesCompetencia, tipoFolha, tipoServidor);
    }

    @Override
    public void setTipoServidor(TipoServidorEnum tipoServidor) {
        this.tipoServidor = tipoServidor;
    }

    @Override
    public void setEntidade(Long entidade) {
        this.entidade = entidade;
    }

    @Override
    public void setAnoCompetencia(Long anoCompetencia) {
        this.anoCompetencia = anoCompetencia;
    }

    @Override
    public void setMesCompetencia(Long mesCompetencia) {
        this.mesCompetencia = mesCompetencia;
    }

    @Override
    public void setTipoFolha(Long tipoFolha) {
        this.tipoFolha = tipoFolha;
    }

    @Override
    public RhControleHoleritePortalRhEntity getControleHolerite() {
        return controleHolerite;
    }
}
