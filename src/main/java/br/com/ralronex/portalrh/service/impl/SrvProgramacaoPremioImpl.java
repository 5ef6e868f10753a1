/*
 * Works out the acquisition period and remaining days of a bonus leave for an employee. It also
 * passes reads of other movements, leave schedules and enjoyment periods straight to their
 * repositories. When the entity's UTILIZAASSEGURALICENCA parameter is set, the period comes from
 * the employee's assured-leave entries, taken oldest first, less the enjoyment days of bonus
 * entries tied to the same assured movement. Otherwise the employee repository answers.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhMovimentacaoOutrosEntity;
import br.com.ralronex.folha.domain.RhProgramacaoPremioEntity;
import br.com.ralronex.folha.enumerator.ParametroEntidadeEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoVO;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;
import br.com.ralronex.portalrh.repository.RepositoryMovimentacaoOutros;
import br.com.ralronex.portalrh.repository.RepositoryParametroEntidade;
import br.com.ralronex.portalrh.repository.RepositoryProgramacaoPremio;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;
import br.com.ralronex.portalrh.service.SrvProgramacaoPremio;
import br.com.ralronex.tributacao.domain.aise.ParametroEntidadeEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;

import java.sql.SQLException;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("srvProgramacaoPremio")
public class SrvProgramacaoPremioImpl extends EloLogger implements SrvProgramacaoPremio{

    private static final long serialVersionUID = -7505854786274645707L;

    @Resource
    private RepositoryParametroEntidade repositoryParametroEntidade;

    @Resource
    private RepositoryMovimentacaoOutros repositoryMovimentacaoOutros;

    @Resource
    private RepositoryProgramacaoPremio repositoryProgramacaoPremio;

    @Resource
    private RepositoryRhFuncionario repositoryRhFuncionario;

    @Override
    public List<RhMovimentacaoOutrosEntity> carregarListaMovimentacaoOutros(FiltroProgramacaoFeriasLicenca filtro) {
        return repositoryMovimentacaoOutros.carregarListaMovimentacaoOutros(filtro);
    }

    /**
     * A missing parameter counts as not enabled; a present one is decided by SimNaoEnum.equalSim
     * on its value.
     */
    @Override
    public boolean verificarUtilizaAsseguraLicenca(Long entidade) {

        ParametroEntidadeEntity parametroEntidade = repositoryParametroEntidade.carregarParametroPorNome(entidade, ParametroEntidadeEnum.UTILIZAASSEGURALICENCA.name());
        if (parametroEntidade != null) {
            return SimNaoEnum.equalSim(parametroEntidade.getValor());
        }
        return false;
    }

    @Override
    public List<RhProgramacaoPremioEntity> carregarProgramacaoPremio(FiltroProgramacaoFeriasLicenca filtro) {
        return repositoryProgramacaoPremio.carregarProgramacaoPremio(filtro);
    }

    @Override
    public PeriodoAquisitivoVO carregarPeriodoAquisitivoLicencaPremio(RhFuncionarioEntity funcionario) throws SQLException {

        // Verifica se o parametro de utilizar assegura licença está marcado.
        // Se estiver anda, se não, verifica qual o período que o funcionario
        // esta cadastrado
        if (verificarUtilizaAsseguraLicenca(funcionario.getEntidade().getId())) {
            FiltroProgramacaoFeriasLicenca filtro = new FiltroProgramacaoFeriasLicenca();
            filtro.setFuncionario(funcionario);

            // Pega a lista de programações de férias e faz o seguinte:
            // Divide as listas em duas
            // Um para os lançamentos de "Licença" na programação de licença
            // (Lançamentos feitos quando se clica em assegura licença
            // Outro para as movimentações de assegura
            List<RhProgramacaoPremioEntity> licencas = carregarProgramacaoPremio(filtro);

            // Only assured-type entries are kept here, oldest assured date first. The full list
            // stays in licencas for the subtraction below.
            List<RhProgramacaoPremioEntity> licencasAssegura = ordenarLicencasAsseguraPorDataMovimentacao(licencas);

            // Passo 2.
            PeriodoAquisitivoVO periodoAquisitivoVo = new PeriodoAquisitivoVO();

            RhProgramacaoPremioEntity primeiraLicencaAssegura = null;

            // Remaining days for the chosen assured entry. Zero or less means none is chosen yet,
            // or the chosen one is used up.
            Long diasDireito = 0L;

            for (RhProgramacaoPremioEntity assegura : licencasAssegura) {
                // Stops at the first assured entry still holding days after subtraction. For
                // example, take two entries of 90 days where the first has 30 and 60 enjoyed: the
                // first drops to 0, and the second, with 30 enjoyed, is returned with 60.
                if (diasDireito > 0) {
                    break;
                }

                // Entries whose assured movement points to a previous employment are skipped and
                // never become the chosen period.
                if (Objects.nonNull(assegura.getMovimentacaoAssegura())
                        && Objects.nonNull(assegura.getMovimentacaoAssegura().getEmpregoAnterior())) {
                    continue;
                } else if (diasDireito <= 0) {
                    // The choice is replaced whenever the previous one is used up. If every entry
                    // is exhausted, the last one not skipped is returned with its zero or negative
                    // balance.
                    primeiraLicencaAssegura = assegura;
                    diasDireito = primeiraLicencaAssegura.getDiasDeDireito();
                }

                // Passo 3.
                // Verificar se tem alguma licença com a mesma movimentação da assegura
                // para calcular quantidades de dias para fruição
                for (RhProgramacaoPremioEntity licenca : licencas) {
                    // Only bonus-type entries with the same assured movement id are subtracted,
                    // and only while the balance is positive. One large entry can still push it
                    // below zero, as 30 minus 45 gives -15.
                    if (RhProgramacaoPremioEntity.TIPO_LICENCA_PREMIO.equals(licenca.getTipoLicenca())
                            && licenca.getMovimentacaoAssegura().getId()
                                    .equals(primeiraLicencaAssegura.getMovimentacaoAssegura().getId())
                            && diasDireito > 0) {
                        diasDireito = diasDireito - licenca.getDiasGozo();
                    }
                }
            }

            // CALANDO SETANDO PERIODO AQUISITIVO DO VO E RETORNANDO.
            if (Objects.nonNull(primeiraLicencaAssegura)) {
                // Fields are filled only when some entry was chosen. With no usable assured entry,
                // an empty VO is returned instead of falling back to the repository.
                periodoAquisitivoVo.setAquisitivoFinal(primeiraLicencaAssegura.getAquisitivoFinal());
                periodoAquisitivoVo.setAquisitivoInicial(primeiraLicencaAssegura.getAquisitivoInicial());
                periodoAquisitivoVo.setDiasDireito(diasDireito);
                periodoAquisitivoVo.setQuinquenio(primeiraLicencaAssegura.getMovimentacaoAssegura().getQuinquenio());
                periodoAquisitivoVo
                        .setDataAssegura(primeiraLicencaAssegura.getMovimentacaoAssegura().getDataAssegurado());
            }
            return periodoAquisitivoVo;
        }
        return repositoryRhFuncionario.carregarPeriodoAquisitivoLicencaPremio(funcionario);
    }

    /**
     * Builds a new list and leaves the input untouched. The comparator reads
     * getMovimentacaoAssegura().getDataAssegurado() on each entry it compares.
     */
    private List<RhProgramacaoPremioEntity> ordenarLicencasAsseguraPorDataMovimentacao(
            List<RhProgramacaoPremioEntity> licencas) {
        return licencas.stream().filter(l -> RhProgramacaoPremioEntity.TIPO_LICENCA_ASSEGURA.equals(l.getTipoLicenca()))
                .sorted((l1, l2) -> l1.getMovimentacaoAssegura().getDataAssegurado()
                        .compareTo(l2.getMovimentacaoAssegura().getDataAssegurado()))
                .collect(Collectors.toList());
    }

    @Override
    public List<RhProgramacaoPremioEntity> carregarFruicaoPremioPeriodo(FiltroProgramacaoFeriasLicenca filtro) {
        return repositoryProgramacaoPremio.carregarFruicaoPremioPeriodo(filtro);
    }

}
