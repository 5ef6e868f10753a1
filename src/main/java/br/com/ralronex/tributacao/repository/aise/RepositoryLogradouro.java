/*
 * Declares lookup and write operations for LogradouroEntity, mostly scoped by a city code. It
 * lists streets by city and description, finds single streets by city and code, by unique id, or
 * by description plus street type and city, and returns LogradouroVo projections per city.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.LogradouroEntity;
import br.com.ralronex.tributacao.domain.vo.LogradouroVo;

import java.util.List;

public interface RepositoryLogradouro extends RepositoryDef {

    public List<LogradouroEntity> carregaLogradouroPorCidade(Long codigoCidade, String descricao);

    public LogradouroEntity buscaLogradouroPorCodigo(Long codCidade, Long codLogradouro);

    public List<LogradouroEntity> buscaLogradouroPorCodImobiliario(Long codigo);

    /**
     * Takes the city code as a String.
     */
    public Long getSequencePorCidade(String codigoCidade);

    public LogradouroEntity saveOrUpdate(LogradouroEntity logradouro);

    public List<LogradouroVo> findLogradouroVoPorCidade(Long codigoCidade);

    /**
     * The argument order is street id then city id, the reverse of buscaLogradouroPorCodigo, which
     * takes the city code first.
     */
    public LogradouroEntity findByIdLogradouroIdCidade(Long idLogradouro, Long idCidade);
    
    public LogradouroEntity findByIdUnico(Long idUnico);
    
    public LogradouroEntity findByDescricaoTipoLogradouroIdCidade(String descricao, Long idTipoLogradouro, Long idCidade);

}
