/*
 * Pairs one lotacaoInciso with the list of CargosControleOrcamentarioVO entries for it, as plain
 * getter and setter properties with no validation.
 */
package br.com.ralronex.portalrh.domain.vo;

import br.com.ralronex.folha.domain.RhLotacaoIncisoEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Value object para controle orçamentário.
 */
public class ControleOrcamentarioVO implements Serializable {

    private RhLotacaoIncisoEntity lotacaoInciso;

    /**
     * There is no initializer, so cargos is null until setCargos is called.
     */
    private List<CargosControleOrcamentarioVO> cargos;
    
    public List<CargosControleOrcamentarioVO> getCargos() {
        return cargos;
    }
    
    public void setCargos(List<CargosControleOrcamentarioVO> cargos) {
        this.cargos = cargos;
    }
    
    public RhLotacaoIncisoEntity getLotacaoInciso() {
        return lotacaoInciso;
    }
    
    public void setLotacaoInciso(RhLotacaoIncisoEntity lotacaoInciso) {
        this.lotacaoInciso = lotacaoInciso;
    }

}
